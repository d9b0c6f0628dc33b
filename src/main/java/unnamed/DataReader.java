package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads every 512-byte sector that follows the header into the block list.
 */
public final class DataReader extends BlockList {
    public DataReader(InputStream in) throws IOException {
        ObjectArrayList list = new ObjectArrayList();
        // Reads blocks until the stream ends, so every sector after the header is held in memory
        // at once.
        while (true) {
            RawBlock block = new RawBlock(in);
            if (block.eof()) {
                break;
            }
            list.add(block);
        }
        setBlocks(ObjectArrayCasts.castToRawBlockArray(list.toArray()));
    }
}
