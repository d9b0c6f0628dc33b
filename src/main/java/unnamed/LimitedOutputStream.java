package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import multime.MultiME;

/**
 * Subclass of <code>OutputStream</code> to save a given
 * <code>OutputStream</code> from writing out too much data
 */

public final class LimitedOutputStream extends OutputStream {

    /** The internal <code>OutpuStream</code> */
    private OutputStream out;
    
    
    /** The number of bytes that can be written. */
    private int limit;
    
    /** The number of bytes written.*/
    private int written;

    static {
        MultiME.classLoaded("no");
    }
    
    /**
     * Construct a new <code>LimitedOutputStream</code> given an
     * <code>OutputStream</code> to pass the limited number of 
     * characters on to.
     */
    public LimitedOutputStream(OutputStream os, int limit) {
        // The given stream is never closed by this class.
        out = os;
        this.limit = limit;
        written = 0;
    }
    

    /**
     * Write out a character to the internal <code>OutputStream</code>.
     */
    public final void write(int b) throws IOException {
        // A single byte counts as one toward the limit.
        checkLimit(1);
        out.write(b);
    }

    /**
     * Write out a byte array to the internal <code>OutputStream</code>.
     */
    public final void write(byte[] b) throws IOException {
        // A null array throws NullPointerException.
        write(b, 0, b.length);
    }
   
    /**
     * Write out the specified number of characters from the offset position
     * in the byte array.
     */
    public final void write(byte[] b, int off, int len) throws IOException {
        // The bytes are counted before the write, so they stay counted if the underlying write
        // fails.
        checkLimit(len);
        out.write(b, off, len);
    }
   
    /**
     * Flush the internal <code>OutputStream</code>.
     */
    public final void flush() throws IOException {
        out.flush();
    }

    /**
     * Does nothing; the internal stream is left open
     */
    public final void close() throws IOException {
    }
    
    /**
     * Checks if the number of bytes remaining can be written to the
     * stream, if not, and <code>IOException</code> is thrown
     */
    private final void checkLimit(int len) throws IOException {
        // The limit covers the whole life of the stream. With limit 10 and 8 written, a 3-byte
        // write fails, nothing is passed on and the count stays 8.
        if(written + len > limit) {
            throw new IOException("tried to write too much data");
        } else {
            written += len;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("no");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
