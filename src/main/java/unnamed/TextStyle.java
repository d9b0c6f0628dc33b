package unnamed;

/**
 * Settings of TextViewCanvas: text capacity, font (MIDP Font face, style and size) and colours.
 */
public class TextStyle
{
    /**
     * All fields are 0 until a caller sets them.
     */
    public int maxTextLength;
    public int fontFace;
    public int fontStyle;
    public int fontSize;
    public int backgroundColor;
    public int textColor;
}
