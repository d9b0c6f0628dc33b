package unnamed;

import java.io.IOException;

/**
 * Fewer bytes in a stream than a read needs.
 */
public class ArrayException extends IOException {
    public ArrayException() {
    }
}
