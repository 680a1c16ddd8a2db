/*
 * Reflects over R's nested classes to check that each id's top byte is 0x7f, that one class's ids
 * share a type byte no other class uses, and that ids never repeat within a class.
 */
package com.ralnerex.science14615;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowTypeRuleAndReadByName() throws Exception {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            // -1 means no field has been read yet, so the first field sets the byte that the rest
            // must match.
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // For 0x7f0b001c this yields 0x0b.
                int idType = (id >> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte < 0) {
                    typeByte = idType;
                    assertTrue(name + " shares its type byte", types.add(typeByte));
                }
                assertEquals(name, typeByte, idType);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
