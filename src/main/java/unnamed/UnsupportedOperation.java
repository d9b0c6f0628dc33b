package unnamed;

/**
 * Thrown by a collection for an operation it does not support.
 */
public class UnsupportedOperation extends RuntimeException {
    /**
     * Carries no message; the exception's class alone names the failure.
     */
    public UnsupportedOperation() {
    }
}
