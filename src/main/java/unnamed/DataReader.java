package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads every 512-byte sector that follows the header into the block list.
 */
public final class DataReader extends BlockList {
    public DataReader(InputStream in) throws IOException {
        BaseObject list = new BaseObject();
        while (true) {
            InputStream2 block = new InputStream2(in);
            if (block.eof()) {
                break;
            }
            list.add(block);
        }
        setBlocks(ObjectArrayCasts.castToInputStream2Array(list.toArray()));
    }
}
