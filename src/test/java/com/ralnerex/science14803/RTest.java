/*
 * Checks R through reflection: a few constants read by name must equal fixed values, and in each
 * nested class every field must carry that class's upper 16 bits, unlike other classes, without
 * repeats.
 */
package com.ralnerex.science14803;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsReadByNameHoldTheirValues() {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(0x7f0801e6, R.id.webview);
        assertEquals(0x7f0502f4, R.color.progressColor);
    }

    @Test
    public void eachTypeHasItsOwnPrefixAndNoIdRepeats() throws IllegalAccessException {
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The upper 16 bits of the first field become the class's prefix, so a nested class
            // without fields throws here.
            int prefix = fields[0].getInt(null) >>> 16;
            assertTrue(type.getName(), types.add(prefix));
            Set<Integer> ids = new HashSet<>();
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.toString(), prefix, id >>> 16);
                assertTrue(field.toString(), ids.add(id));
            }
        }
        // Exactly eight nested classes, each with a distinct prefix, must exist.
        assertEquals(8, types.size());
    }
}
