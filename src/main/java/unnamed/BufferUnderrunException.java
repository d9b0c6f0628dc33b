package unnamed;

import java.io.IOException;

/**
 * Fewer bytes in a stream than a read needs.
 */
public class BufferUnderrunException extends IOException {
    /**
     * Carries no message, so getMessage returns null.
     */
    public BufferUnderrunException() {
    }
}
