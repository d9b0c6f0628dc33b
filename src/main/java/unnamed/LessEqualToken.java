package unnamed;

import multime.MultiME;

/**
 * An operator token with no payload: it writes one byte, reads nothing and holds no state.
 */
public final class LessEqualToken extends OperatorToken
{
    /**
     * Writes one byte of value 10 at offset i; getSize reports that one byte.
     */
    public final void write(byte buffer[], int i)
    {
        buffer[i + 0] = 10;
    }

    public final int getSize()
    {
        return 1;
    }

    public LessEqualToken()
    {
    }

    /**
     * The buffer and offset are ignored because the token has no payload to read.
     */
    public LessEqualToken(byte buffer[], int i)
    {
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("fh");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static 
    {
        MultiME.classLoaded("fh");
    }
}
