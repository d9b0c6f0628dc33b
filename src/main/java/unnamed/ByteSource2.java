package unnamed;

import java.io.IOException;

/**
 * A block of bytes handed out by a BlockList.
 */
public interface ByteSource2 {
    byte[] getBytes() throws IOException;
}
