package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Password key derivation PBKDF2 with HMAC-SHA1 of the JDK's javax.crypto, over the password,
 * salt and iteration count given to init.
 */
public class SaltedKeyGenerator extends PbeKeyGenerator
{
    public CipherParameters generateKey(int keySize)
    {
        // The password bytes are the low bytes of its characters (convertPasswordToBytes).
        char[] chars = new char[password.length];
        // Masking keeps each byte unsigned, so byte -1 becomes char 255, not 0xFFFF.
        for (int i = 0; i < chars.length; i++)
            chars[i] = (char) (password[i] & 0xFF);
        try
        {
            // PBEKeySpec takes keySize in bits, so the key has keySize / 8 bytes.
            return new KeyParameters(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(chars, salt, iterationCount, keySize)).getEncoded());
        }
        catch (GeneralSecurityException ex)
        {
            // A missing algorithm or a rejected spec becomes an unchecked exception that carries
            // only the message.
            throw new IllegalArgumentException(ex.getMessage());
        }
    }
}
