package unnamed;

import javax.microedition.lcdui.Font;

/**
 * Walks the character runs of a paragraph and hands their text on with the font and colour of
 * their character properties. Field instructions (from \u0013 to \u0014, or to \u0015 when a field
 * has no result) are bracketed by enterNested and exitNested; a paragraph or cell mark ends a
 * run with onRunEnd. The int arguments are the text's width and height in pixels and its colour.
 */
public abstract class ParagraphRenderer implements Context {
  /** the font that the document's normal text size is shown in */
  public Font baseFont = Font.getDefaultFont();
  private int normalSize;
  /** how many fields the text handed on lies in (a field's result is inside it) */
  public int depth;

  public void render(DocumentContext document, Paragraph paragraph) throws Exception {
    int fit = paragraph.lengthInMainText();
    if (fit == 0) {
      return;
    }
    normalSize = document.styles.getCharacterProperties(0).fontSize;
    // per open field: whether its separator was seen
    boolean[] separated = new boolean[32];
    depth = 0;
    int left = fit > 0 ? fit : Integer.MAX_VALUE;
    int runs = paragraph.getRunCount();
    for (int i = 0; i < runs && left != 0; i++) {
      CharacterRun run = paragraph.getRun(i);
      String text = run.getText();
      Font font = fontOf(run.props);
      int color = run.props.getColor();
      if (color == -1) {
        color = 0;
      }
      boolean hidden = run.props.isVanish();
      StringBuffer buf = new StringBuffer();
      boolean again = false;
      for (int k = 0; k < text.length() && left != 0; k++, left--) {
        char c = text.charAt(k);
        switch (c) {
          case '\r':
          case '\u0007':
            onRunEnd(this, buf, font, font.stringWidth(buf.toString()), font.getHeight(), color, 0);
            buf.setLength(0);
            again = false;
            break;
          case '\u0013':
            again = flush(buf, font, color, again);
            if (depth < separated.length) {
              separated[depth] = false;
            }
            depth++;
            enterNested(this, buf, font, 0, font.getHeight(), color);
            break;
          case '\u0014':
            again = flush(buf, font, color, again);
            if (depth > 0 && depth <= separated.length && !separated[depth - 1]) {
              separated[depth - 1] = true;
              exitNested(this, buf, font, 0, font.getHeight(), color);
            }
            break;
          case '\u0015':
            again = flush(buf, font, color, again);
            if (depth > 0) {
              depth--;
              if (depth < separated.length && !separated[depth]) {
                exitNested(this, buf, font, 0, font.getHeight(), color);
              }
            }
            break;
          case '\u0001': // picture
          case '\u0002': // note reference
          case '\u0008': // drawn object
          case '\u001F': // optional hyphen
            break;
          case '\u001E':
            buf.append('-');
            break;
          case '\t':
          case '\u000B':
          case '\u000C':
          case '\u00A0':
            buf.append(' ');
            break;
          default:
            if (!hidden) {
              buf.append(c);
            }
            break;
        }
      }
      flush(buf, font, color, again);
    }
  }

  private boolean flush(StringBuffer buf, Font font, int color, boolean again) {
    if (buf.length() > 0) {
      if (again) {
        onTextAgain(this, buf, font, font.stringWidth(buf.toString()), font.getHeight(), color);
      } else {
        onText(this, buf, font, font.stringWidth(buf.toString()), font.getHeight(), color);
      }
      buf.setLength(0);
    }
    return true;
  }

  /** Bold, italic and underline from the run; bigger or smaller than baseFont by its size. */
  public final Font fontOf(CharacterProperties chp) {
    int style = (chp.isBold() ? Font.STYLE_BOLD : 0) | (chp.isItalic() ? Font.STYLE_ITALIC : 0)
        | (chp.underline != 0 ? Font.STYLE_UNDERLINED : 0);
    int size = baseFont.getSize();
    if (chp.fontSize > normalSize) {
      size = size == Font.SIZE_SMALL ? Font.SIZE_MEDIUM : Font.SIZE_LARGE;
    } else if (chp.fontSize < normalSize) {
      size = size == Font.SIZE_LARGE ? Font.SIZE_MEDIUM : Font.SIZE_SMALL;
    }
    return Font.getFont(baseFont.getFace(), style, size);
  }

  public abstract void onText(Context source, StringBuffer text, Font font, int width, int height,
      int color);

  public abstract void onTextAgain(Context source, StringBuffer text, Font font, int width,
      int height, int color);

  public abstract void onRunEnd(Context source, StringBuffer text, Font font, int width,
      int height, int color, int shading);

  public abstract void enterNested(Context source, StringBuffer text, Font font, int width,
      int height, int color);

  public abstract void exitNested(Context source, StringBuffer text, Font font, int width,
      int height, int color);
}
