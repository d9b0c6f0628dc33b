package unnamed;

import java.io.IOException;

/**
 * A block of bytes handed out by a BlockList.
 */
public interface DataBlock {
    /**
     * Each call may fail with IOException, and callers must handle it.
     */
    byte[] getBytes() throws IOException;
}
