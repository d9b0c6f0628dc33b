/*
 * Range of document text whose bytes are read as ISO8859_1, one char per byte, then converted by
 * TextConverter according to descriptor.unicode and kept as the range's content. start, end and
 * the arguments of substring are byte offsets, halved when wideChars is set, while copyChars takes
 * char offsets directly.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

import multime.MultiME;

public final class TextRange extends CharRange
{
    public boolean wideChars;
    public PieceDescriptor descriptor;

    static
    {
        MultiME.classLoaded("s");
    }

    public TextRange(int start, int end, byte bytes[], PieceDescriptor descriptor) throws UnsupportedEncodingException
    {
        super(start, end, TextConverter.convert(new String(bytes, "ISO8859_1"), descriptor.unicode));
        wideChars = descriptor.unicode;
        this.descriptor = descriptor;
    }

    /**
     * Throws ClassCastException if content is not a StringBuffer.
     */
    public final StringBuffer getBuffer()
    {
        return (StringBuffer) content;
    }

    /**
     * Example: with wideChars, substring(4, 10) copies chars 2 up to 5, three chars in all.
     */
    public final String substring(int from, int to)
    {
        int charSize = wideChars ? 2 : 1;
        int length = to / charSize - from / charSize;
        char chars[] = new char[length];
        StringBuffer text = new StringBuffer(length);
        ((StringBuffer) content).getChars(from / charSize, to / charSize, chars, 0);
        text.append(chars);
        return text.toString();
    }

    public final StringBuffer copyChars(int from, int to)
    {
        int length = to - from;
        char chars[] = new char[length];
        StringBuffer text = new StringBuffer(length);
        ((StringBuffer) content).getChars(from, to, chars, 0);
        text.append(chars);
        return text;
    }

    public final int length()
    {
        // Example: start 100 and end 140 with wideChars gives 20 chars.
        return (end - start) / (wideChars ? 2 : 1);
    }

    /**
     * obj is cast only after hasSameLimits passes. Then the content text, width flag and
     * descriptor must all match.
     */
    public final boolean equals(Object obj)
    {
        if (hasSameLimits(obj))
        {
            TextRange other = (TextRange) obj;
            if (getBuffer().toString().equals(other.getBuffer().toString()) &&
                    other.wideChars == wideChars &&
                    descriptor.equals(other.descriptor))
                return true;
            else
                return false;
        }
        else
        {
            return false;
        }
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("s");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

}
