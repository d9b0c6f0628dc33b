package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

/**
 * Reads an OLE property-set stream (such as "\005SummaryInformation"): the header, then the first
 * section's properties. Strings, 2- and 4-byte integers, booleans and FILETIME dates are kept;
 * other property types are skipped.
 */
public class PropertySetReader {
	/** FMTID_SummaryInformation {F29F85E0-4FF9-1068-AB91-08002B27B3D9} as stored in the stream */
	private static final byte[] SUMMARY_INFORMATION = { (byte) 0xE0, (byte) 0x85, (byte) 0x9F, (byte) 0xF2,
			(byte) 0xF9, 0x4F, 0x68, 0x10, (byte) 0xAB, (byte) 0x91, 0x08, 0x00, 0x2B, 0x27, (byte) 0xB3,
			(byte) 0xD9 };
	/** 100-ns intervals from 1601-01-01 to 1970-01-01, in milliseconds */
	private static final long EPOCH_DIFF_MS = 11644473600000L;

	private PropertySection section;

	protected PropertySetReader() {
	}

	public PropertySetReader(InputStream in) throws NoPropertySetStreamException, TruncatedPropertySetException, IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[512];
		// Reads until read returns -1 or 0, keeping the whole stream in memory.
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		byte[] b = out.toByteArray();
		// 48 bytes cover the header, the first format id and its section offset at 44. The first
		// two bytes must be FE FF, and at least one section is required.
		if (b.length < 48 || u16(b, 0) != 0xFFFE || i32(b, 24) < 1) {
			throw new NoPropertySetStreamException("Not a property set stream");
		}
		byte[] fmtid = new byte[16];
		System.arraycopy(b, 28, fmtid, 0, 16);
		section = new PropertySection(fmtid);
		try {
			// Only the first section is read. Reads past the end throw
			// ArrayIndexOutOfBoundsException, which becomes TruncatedPropertySetException.
			readSection(b, i32(b, 44));
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new TruncatedPropertySetException("Property set truncated");
		}
	}

	private final void readSection(byte[] b, int start) throws IOException {
		// The section holds its count at +4, then count pairs of property id and value offset
		// measured from start.
		int count = i32(b, start + 4);
		int codepage = 1252;
		// Property 1 carries the code page. It is found in a separate first pass, so strings
		// decode correctly whatever their position.
		for (int i = 0; i < count; i++) {
			if (i32(b, start + 8 + i * 8) == 1) {
				codepage = u16(b, start + i32(b, start + 12 + i * 8) + 4);
			}
		}
		for (int i = 0; i < count; i++) {
			int id = i32(b, start + 8 + i * 8);
			int p = start + i32(b, start + 12 + i * 8);
			int type = u16(b, p);
			// Skips the 2-byte type and the other 2 bytes of the 4-byte type field before the
			// value.
			p += 4;
			switch (type) {
			case 2: // VT_I2
				// The short cast restores the sign, so 0xFFFF gives -1.
				section.put(id, new Integer((short) u16(b, p)));
				break;
			case 3: // VT_I4
				section.put(id, new Integer(i32(b, p)));
				break;
			case 11: // VT_BOOL
				section.put(id, new Boolean(u16(b, p) != 0));
				break;
			case 0x1E: // VT_LPSTR: byte count, then the text in the code page
				section.put(id, text(b, p + 4, i32(b, p), codepage));
				break;
			case 0x1F: // VT_LPWSTR: character count, then UTF-16LE
				section.put(id, text(b, p + 4, i32(b, p) * 2, 1200));
				break;
			case 0x40: // VT_FILETIME
				// The low word is masked so its sign bit does not spill into the high word.
				long ft = (i32(b, p) & 0xFFFFFFFFL) | ((long) i32(b, p + 4) << 32);
				if (ft != 0) { // 0: the date is not set
					// Converts 100-ns ticks to milliseconds, then rebases to 1970. A value of
					// 116444736000000000 gives Date(0).
					section.put(id, new Date(ft / 10000 - EPOCH_DIFF_MS));
				}
				break;
			}
		}
	}

	private static final String text(byte[] b, int off, int len, int codepage) throws IOException {
		// 1200 decodes as UTF-16LE and 65001 as UTF-8. Every other code page, 1252 included,
		// decodes as ISO8859_1.
		String s = codepage == 1200 ? new String(b, off, len, "UTF-16LE")
				: new String(b, off, len, codepage == 65001 ? "UTF-8" : "ISO8859_1");
		// Cuts at the first NUL, dropping the terminator and anything after it.
		int end = s.indexOf('\0');
		return end < 0 ? s : s.substring(0, end);
	}

	private static final int u16(byte[] b, int off) {
		// Little-endian: bytes 0x34, 0x12 give 0x1234.
		return (b[off] & 0xFF) | ((b[off + 1] & 0xFF) << 8);
	}

	private static final int i32(byte[] b, int off) {
		// The result is signed, so bytes FF FF FF FF give -1.
		return u16(b, off) | (u16(b, off + 2) << 16);
	}

	/** True when the first section is the summary information. */
	public boolean isSummaryInformation() {
		byte[] id = getFirstSection().formatId;
		for (int i = 0; i < 16; i++) {
			if (id[i] != SUMMARY_INFORMATION[i]) {
				return false;
			}
		}
		return true;
	}

	public final boolean hasSummaryInfo() {
		return isSummaryInformation();
	}

	/** The first section. */
	public PropertySection getFirstSection() {
		return section;
	}

	public final Object getValue(int id) {
		return getFirstSection().getValue(id);
	}

	/** An integer property, or 0 when it is missing. */
	public final int getInt(int id) {
		Object v = getValue(id);
		return v instanceof Integer ? ((Integer) v).intValue() : 0;
	}
}
