/*
 * Holds the raw key bytes; getKey returns the stored array itself.
 */
package unnamed;

/**
 * A cipher key.
 */
public class KeyParameters implements CipherParameters
{
    private final byte[] key;

    public KeyParameters(byte[] key)
    {
        this.key = key;
    }

    public byte[] getKey()
    {
        return key;
    }
}
