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

	@Test
	public void aSecondFtpListingIsReadFromItsFirstEntry() {
		FtpFileList list = new FtpFileList();
		list.parse("-rw-r--r-- 1 user group 10 Jan 5 10:00 a.txt\n-rw-r--r-- 1 user group 20 Jan 6 10:00 b.txt\n", "UNIX");
		while (list.next()) {
		}
		list.parse("drwxr-xr-x 2 user group 0 Feb 1 2024 docs\n", "UNIX");
		assertTrue(list.next());
		assertEquals("docs", list.getName());
	}

	@Test
	public void hashRandomFillsAll32BitsOfARequest() {
		long value = new HashRandom().nextLong();
		assertTrue(Long.toHexString(value), (value >>> 32) != 0 && (int) value != 0);
	}
}
