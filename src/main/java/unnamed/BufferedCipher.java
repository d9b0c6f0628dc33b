/*
 * Runs a one-byte-block cipher over a run of bytes by calling processBlock once per byte, so byte
 * i of the input lands at byte i of the output. init must be called before process.
 */
package unnamed;

/**
 * Runs a cipher with one-byte blocks (such as 8-bit CFB) over a run of bytes.
 */
public class BufferedCipher
{
    private final BlockCipher cipher;

    public BufferedCipher(BlockCipher cipher)
    {
        if (cipher.getBlockSize() != 1)
            throw new IllegalArgumentException("block size must be 1");
        this.cipher = cipher;
    }

    public void init(boolean forEncryption, CipherParameters params)
    {
        cipher.init(forEncryption, params);
    }

    public void reset()
    {
        cipher.reset();
    }

    public void process(byte[] in, int inOff, int len, byte[] out, int outOff)
    {
        // Only the output length is checked up front; a len of 0 processes nothing.
        if (outOff + len > out.length)
            throw new BufferLengthException("output buffer too short");
        for (int i = 0; i < len; i++)
            cipher.processBlock(in, inOff + i, out, outOff + i);
    }
}
