package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;

/** Support classes that no viewer job reaches whole: byte reading, the FTP listing, the file filter's random source. */
public class ShellSupportTest {
	@Test
	public void byteReaderReadsAcrossShortReadsAndCopiesARange() throws Exception {
		// a stream that hands over one byte per read, as a network stream may
		InputStream oneByOne = new ByteArrayInputStream(new byte[] { 0x34, 0x12 }) {
			public synchronized int read(byte[] b, int off, int len) {
				return super.read(b, off, Math.min(len, 1));
			}
		};
		assertEquals(0x1234, ByteReader.readShort(oneByOne));
		assertArrayEquals(new byte[] { 2, 3 }, ByteReader.copyOfRange(new byte[] { 1, 2, 3, 4 }, 1, 3));
	}
}
