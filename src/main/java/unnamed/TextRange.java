package unnamed;

import java.io.UnsupportedEncodingException;

import multime.MultiME;

public final class TextRange extends CharRange
{
    public boolean wideChars;
    public Descriptor options;

    static
    {
        MultiME.classLoaded("s");
    }

    public TextRange(int f, int k, byte abyte0[], Descriptor options1) throws UnsupportedEncodingException
    {
        super(f, k, TextConverter.convert(new String(abyte0, "ISO8859_1"), options1.inline));
        wideChars = options1.inline;
        options = options1;
    }

    public final StringBuffer getBuffer()
    {
        return (StringBuffer) content;
    }

    public final String substring(int f1, int k1)
    {
        int i2 = wideChars ? 2 : 1;
        int l1 = k1 / i2 - f1 / i2;
        char ac[] = new char[l1];
        StringBuffer stringbuffer = new StringBuffer(l1);
        ((StringBuffer) content).getChars(f1 / i2, k1 / i2, ac, 0);
        stringbuffer.append(ac);
        return stringbuffer.toString();
    }

    public final StringBuffer copyChars(int f1, int k1)
    {
        int l1 = 0;
        int i2 = k1 - f1;
        char ac[] = new char[i2];
        StringBuffer stringbuffer = new StringBuffer(i2);
        ((StringBuffer) content).getChars(f1, k1, ac, l1);
        stringbuffer.append(ac);
        return stringbuffer;
    }

    public final int length()
    {
        return (end - start) / (wideChars ? 2 : 1);
    }

    public final boolean equals(Object obj)
    {
        if (isSameKind(obj))
        {
            TextRange textfield2 = (TextRange) obj;
            if (getBuffer().toString().equals(textfield2.getBuffer().toString()) &&
                    textfield2.wideChars == wideChars &&
                    options.equals(textfield2.options))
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
