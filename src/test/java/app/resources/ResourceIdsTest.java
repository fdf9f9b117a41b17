/*
 * Checks through reflection that ResourceIds exposes public, static, non-final int identifiers
 * found by name, each holding a distinct number, and that reassigning one is seen by later reads,
 * including through a subclass.
 */
package app.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class ResourceIdsTest {

  /** A caller's subclass; it reads the inherited fields by its own name. */
  private abstract static class Subclass extends ResourceIds {}

  @Test
  void readsEveryIdentifierByItsNameAndEachNumberOnce() throws Exception {
    assertEquals(2131951766, ResourceIds.resA);
    assertEquals(2131951766, Subclass.resA);

    Set<Integer> numbers = new HashSet<>();
    int names = 0;
    for (String prefix : new String[] {"res", "resLower"}) {
      for (char letter = 'A'; letter <= 'Z'; letter++) {
        // Only resLower names with letters A through M also take the suffix 8.
        boolean hasEight = prefix.equals("resLower") && letter <= 'M';
        for (String suffix : new String[] {"", "0", "1", "2", "3", "4", "5", "6", "7", "8"}) {
          if (suffix.equals("8") && !hasEight) {
            continue;
          }
          Field field = ResourceIds.class.getField(prefix + letter + suffix);
          int modifiers = field.getModifiers();
          assertTrue(Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers), field.getName());
          assertEquals(int.class, field.getType(), field.getName());
          numbers.add(field.getInt(null));
          names++;
        }
      }
    }
    // 2 prefixes × 26 letters × 9 suffixes gives 468, plus 13 resLower names ending in 8, making
    // 481.
    assertEquals(481, names);
    // The set drops repeated numbers, so equal sizes mean no two names share a number.
    assertEquals(names, numbers.size(), "two names hold the same number");
    assertThrows(NoSuchFieldException.class, () -> ResourceIds.class.getField("resLowerN8"));
  }

  @Test
  void laterReadsSeeAReassignedNumber() throws Exception {
    // The field is static state shared with other tests, so the finally block restores this saved
    // value even when an assertion fails.
    int copy = ResourceIds.resB;
    try {
      ResourceIds.resB = 42;
      assertEquals(42, ResourceIds.resB);
      assertEquals(42, Subclass.resB);
      assertEquals(42, Subclass.class.getField("resB").getInt(null));
      // The copy was read before the assignment, so it keeps the old number.
      assertEquals(2131951767, copy);
    } finally {
      ResourceIds.resB = copy;
    }
  }
}
