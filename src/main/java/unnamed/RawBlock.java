package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * One raw 512-byte sector read from a compound file. Reading at the end of the stream gives an
 * empty block (eof()); a partial sector is an error.
 */
public final class RawBlock implements DataBlock {
    private final byte[] data = new byte[512];
    private final boolean eof;

    public RawBlock(InputStream in) throws IOException {
        int n = 0;
        // read may return fewer bytes than asked, so it loops until all 512 bytes are in or the
        // stream ends.
        while (n < data.length) {
            int r = in.read(data, n, data.length - n);
            if (r <= 0) {
                break;
            }
            n += r;
        }
        // Only a read that got no bytes at all counts as end of stream; 1 to 511 bytes throw
        // below.
        eof = n == 0;
        if (n != 0 && n != data.length) {
            throw new IOException("Unable to read entire block; " + n + " bytes read before EOF");
        }
    }

    public boolean eof() {
        return eof;
    }

    public byte[] readBytes() throws IOException {
        if (eof) {
            throw new IOException("Cannot return empty data");
        }
        // The internal array is returned, so changes a caller makes show in this block.
        return data;
    }

    public byte[] getBytes() throws IOException {
        return readBytes();
    }
}
