/*
 * Reads one StoredDocument as a stream by keeping its own position and asking the document for the
 * bytes at that offset; mark and reset save and restore that position and ignore the read limit.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads one stream of a compound file.
 */
public final class DocumentInputStream extends InputStream {
    private final StoredDocument document;
    private int position;
    private int mark;

    public DocumentInputStream(DocumentNode node) {
        this(node.getDocument());
    }

    public DocumentInputStream(StoredDocument document) {
        this.document = document;
    }

    public int available() {
        return document.getSize() - position;
    }

    public int read() throws IOException {
        if (available() <= 0) {
            return -1;
        }
        byte[] b = new byte[1];
        // The post-increment reads at the old position and moves one byte on in the same step.
        document.read(b, position++);
        return b[0] & 0xFF;
    }

    public int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        int n = Math.min(available(), len);
        if (n <= 0) {
            return -1;
        }
        // The caller's array is reused only when it is exactly the range to fill, since
        // document.read takes no length; otherwise a temporary n-byte array is filled and copied,
        // e.g. len 10 with 4 bytes left gives n 4.
        byte[] data = off == 0 && n == b.length ? b : new byte[n];
        document.read(data, position);
        if (data != b) {
            System.arraycopy(data, 0, b, off, n);
        }
        position += n;
        return n;
    }

    public long skip(long n) {
        // Clamped to 0..available, so a negative request skips nothing.
        long skipped = Math.max(0, Math.min(n, available()));
        position += (int) skipped;
        return skipped;
    }

    public boolean markSupported() {
        return true;
    }

    public synchronized void mark(int readLimit) {
        mark = position;
    }

    public synchronized void reset() {
        position = mark;
    }
}
