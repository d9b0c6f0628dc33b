package unnamed;

/**
 * Marker for what a BlockCipher is initialised with (a key, or a key with an IV).
 */
public interface CipherParameters
{
}
