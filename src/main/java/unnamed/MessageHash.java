/*
 * Wraps the platform's SHA-1 MessageDigest: update feeds bytes, and finish writes the 20-byte
 * digest at off in out, which also resets the digest for the next hash.
 */
package unnamed;

import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 of the JDK's java.security, for HashRandom. finish writes the hash and starts a new one.
 */
public class MessageHash
{
    private final MessageDigest sha1;

    public MessageHash()
    {
        try
        {
            sha1 = MessageDigest.getInstance("SHA-1");
        }
        catch (NoSuchAlgorithmException ex)
        {
            // A missing SHA-1 provider becomes an unchecked CryptoRuntimeException, so
            // constructors of callers need no throws clause.
            throw new CryptoRuntimeException(ex.getMessage());
        }
    }

    public int getHashSize()
    {
        return sha1.getDigestLength();
    }

    public void update(byte[] in, int off, int len)
    {
        sha1.update(in, off, len);
    }

    public void finish(byte[] out, int off)
    {
        try
        {
            // Throws DigestException when out holds fewer than getHashSize() bytes after off; that
            // is rethrown unchecked.
            sha1.digest(out, off, getHashSize());
        }
        catch (DigestException ex)
        {
            throw new BufferLengthException(ex.getMessage());
        }
    }
}
