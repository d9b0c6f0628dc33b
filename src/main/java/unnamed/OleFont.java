package unnamed;

import javax.microedition.lcdui.Font;

/**
 * One FONT record of a workbook; the no-argument font is the default one.
 */
public final class OleFont {
    /** height in twips (1/20 point) */
    public int height = 200;
    public boolean bold;
    public boolean italic;
    public boolean underline;
    public boolean strike;
    public int color;
    public String name = "";
    private Font font;

    public OleFont() {
    }

    /**
     * The phone font nearest to this one.
     */
    public final Font getFont() {
        // Built once and cached, so changing bold, italic, underline or height after the first
        // call has no effect.
        if (font == null) {
            int style = (bold ? Font.STYLE_BOLD : 0) | (italic ? Font.STYLE_ITALIC : 0)
                    | (underline ? Font.STYLE_UNDERLINED : 0);
            // height / 20 gives points, so the default 200 twips is 10 points; strike and color
            // play no part.
            font = Font.getFont(Font.FACE_SYSTEM, style, FontHeightMapper.selectSize(height / 20));
        }
        return font;
    }
}
