/*
 * Splits a pattern on semicolons that are not inside double quotes; a backslash before either
 * character makes it literal. split collects the unescaped positions of both characters and keeps
 * each semicolon that falls outside every quoted pair. A pattern with no semicolon comes back
 * whole as a single item.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

public final class PatternSplitter {
  public String pattern = null;

  static {
    MultiME.classLoaded("bd");
  }
  
  public PatternSplitter(String pattern) {
    this.pattern = pattern;
  }
  
  public final String[] split() {
    if (pattern == null) {
      throw new NullPointerException("Pattern is not defined!");
    }
    if (pattern.indexOf(";") == -1) {
      return new String[]{pattern};
    }
    int[] semicolons = indicesOf(pattern, ';');
    int[] quots = indicesOf(pattern, '"');
    // An unpaired quote would leave every later semicolon inside quotes, so an odd count throws.
    if (quots.length % 2 == 1) {
      throw new IllegalStateException(new StringBuffer().append("Opened quot but not closed in pattern. Wrong pattern format! pattern=").append(pattern).toString());
    }
    Vector items = new Vector();
    int start = 0;
    
    for (int i = 0; i < semicolons.length; ++i) {
      int idx = semicolons[i];
      if (isOutsideQuotes(quots, idx)) {
        // Positions are one past each semicolon, so idx-1 ends a piece just before it and
        // start=idx begins the next just after. For example, "a;b" gives the entry 2 and the
        // pieces "a" and "b".
        items.addElement(pattern.substring(start, idx - 1));
        start = idx;
      }
    }
    items.addElement(pattern.substring(start, pattern.length()));
    
    String[] result = new String[items.size()];
    items.copyInto(result);
    return result;
  }
  
  // returns the positions just after each unescaped occurrence of c
  private final int[] indicesOf(String str, char c) {
    Vector items = new Vector();
    int startIdx = 0;
    
    while ((startIdx = str.indexOf(c, startIdx)) != -1) {
      if ((startIdx != 0) && (str.charAt(startIdx - 1) == '\\')) {
        ++startIdx;
        continue;
      }
      // Stored one past the real position, which is the form split and isOutsideQuotes both
      // expect.
      items.addElement(new Integer(startIdx + 1));
      ++startIdx;
    }
    
    int[] idx = new int[items.size()];
    for (int i = 0; i < items.size(); ++i) {
      idx[i] = ((Integer) items.elementAt(i)).intValue();
    }
    return idx;
  }
  
  /**
   * Counts the quote positions at or before index; an odd count means inside. For example, in
   * "\"a;b\";c" the quotes give 1 and 5 and the semicolons give 4 and 6. Position 4 has one quote
   * before it, so it is inside. Position 6 has two, so it is outside and the result is "\"a;b\""
   * and "c".
   */
  private final boolean isOutsideQuotes(int[] quotIndices, int index) {
    boolean inQuots = false;
    
    for (int i = 0; i < quotIndices.length; ++i) {
      int quotIdx = quotIndices[i];
      if (quotIdx > index) {
        if (inQuots) {
          return false;
        }
        return true;
      }
      inQuots = !inQuots;
    }
    if (inQuots) {
      return false;
    }
    return true;
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("bd");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
