/*
 * Wraps the JDK's AES in ECB mode without padding as a 16-byte block cipher. init builds the
 * Cipher from the key of a KeyParameters, and each processBlock call encrypts or decrypts exactly
 * one block through Cipher.update. init must come first, or processBlock throws
 * IllegalStateException.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The block cipher under the file-encryption filter's CFB mode: AES (16-byte blocks) of the JDK's
 * javax.crypto, keyed with KeyParameters.
 */
public class CipherEngine implements BlockCipher
{
    private Cipher aes;

    public void init(boolean forEncryption, CipherParameters params)
    {
        if (!(params instanceof KeyParameters))
            throw new IllegalArgumentException("key expected");
        try
        {
            // ECB without padding carries nothing from one block to the next, so each 16-byte
            // block is transformed on its own and any chaining is left to the caller.
            aes = Cipher.getInstance("AES/ECB/NoPadding");
            aes.init(forEncryption ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                    new SecretKeySpec(((KeyParameters) params).getKey(), "AES"));
        }
        catch (GeneralSecurityException ex)
        {
            // Key errors, such as a key length that AES rejects, surface as
            // IllegalArgumentException.
            throw new IllegalArgumentException(ex.getMessage());
        }
    }

    public int getBlockSize()
    {
        return 16;
    }

    public int processBlock(byte[] in, int inOff, byte[] out, int outOff)
    {
        if (aes == null)
            throw new IllegalStateException("not initialised");
        if (inOff + 16 > in.length)
            throw new BufferLengthException("input buffer too short");
        if (outOff + 16 > out.length)
            throw new BufferLengthException("output buffer too short");
        try
        {
            // A full block goes through update, so it returns the 16 bytes written to out.
            return aes.update(in, inOff, 16, out, outOff);
        }
        catch (GeneralSecurityException ex)
        {
            throw new CryptoRuntimeException(ex.getMessage());
        }
    }

    public void reset()
    {
    }
}
