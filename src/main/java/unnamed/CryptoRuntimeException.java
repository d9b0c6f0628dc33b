package unnamed;

/**
 * Unchecked error of the cipher classes (base of BufferLengthException).
 */
public class CryptoRuntimeException extends RuntimeException
{
    /**
     * Unchecked, so callers of processBlock need no throws clause.
     */
    public CryptoRuntimeException()
    {
    }

    public CryptoRuntimeException(String message)
    {
        super(message);
    }
}
