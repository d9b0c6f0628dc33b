package unnamed;

/**
 * Thrown by a record listener to stop the record loop.
 */
public class LookupException extends Exception {
    /**
     * Leaves the message null.
     */
    public LookupException() {
    }

    public LookupException(String message) {
        super(message);
    }
}
