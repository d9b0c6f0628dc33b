package unnamed;

/**
 * Turns the bytes of a text piece (given as an ISO 8859-1 string, one char a byte) into text:
 * byte pairs as UTF-16LE characters for a 16-bit piece, else Windows-1252.
 */
public final class TextConverter {
  /**
   * 32 entries, one for each byte from 0x80 to 0x9F, looked up by the byte minus 0x80.
   */
  private static final String CP1252 =
      "\u20AC\uFFFD\u201A\u0192\u201E\u2026\u2020\u2021\u02C6\u2030\u0160\u2039\u0152\uFFFD\u017D\uFFFD"
      + "\uFFFD\u2018\u2019\u201C\u201D\u2022\u2013\u2014\u02DC\u2122\u0161\u203A\u0153\uFFFD\u017E\u0178";

  public static StringBuffer convert(String bytes, boolean wide) {
    int n = bytes.length();
    StringBuffer text = new StringBuffer(wide ? n / 2 : n);
    if (wide) {
      // Low byte first: the pair 0x41, 0x00 gives 'A'. An odd last byte is dropped.
      for (int i = 0; i + 1 < n; i += 2) {
        text.append((char) (bytes.charAt(i) | (bytes.charAt(i + 1) << 8)));
      }
    } else {
      for (int i = 0; i < n; i++) {
        char c = bytes.charAt(i);
        // Bytes outside 0x80 to 0x9F keep their own code, as in ISO 8859-1.
        text.append(c >= 0x80 && c < 0xA0 ? CP1252.charAt(c - 0x80) : c);
      }
    }
    return text;
  }
}
