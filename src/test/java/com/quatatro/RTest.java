/*
 * Checks every field id in R's nested classes, both within each class and across classes; a class
 * with no fields is skipped before its type byte is recorded.
 */
package com.quatatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import org.junit.Test;

public class RTest {
  /** Ids are 0xPPTTEEEE: package 0x7f, one type byte a nested class, entries 0..n-1. */
  @Test
  public void idsAreNumberedByPackageTypeAndEntry() throws Exception {
    Map<Integer, String> typeOwners = new HashMap<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String typeName = type.getSimpleName();
      TreeSet<Integer> typeBytes = new TreeSet<>();
      TreeSet<Integer> entries = new TreeSet<>();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        assertEquals(typeName + "." + field.getName() + " package", 0x7f, id >>> 24);
        typeBytes.add((id >> 16) & 0xff);
        assertTrue(typeName + "." + field.getName() + " repeats an entry", entries.add(id & 0xffff));
      }
      if (entries.isEmpty()) {
        continue;
      }
      assertEquals(typeName + " type bytes " + typeBytes, 1, typeBytes.size());
      // Map.put returns the earlier owner, so a non-null result means two classes claim the same
      // type byte.
      assertNull(typeName + " shares its type byte", typeOwners.put(typeBytes.first(), typeName));
      // Entries are unique, so the last one equals size minus one only when none is missing; for
      // example, {0,1,3} gives 3 against 2.
      assertEquals(typeName + " has a gap", entries.size() - 1, (int) entries.last());
    }
  }
}
