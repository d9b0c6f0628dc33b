package unnamed;

import java.io.UnsupportedEncodingException;

import multime.MultiME;

/**
 * Text ranges built from a piece descriptor table. Each TextRange keeps its own copy of its bytes,
 * taken from main.
 */
public final class PieceTable {

	static {
		MultiME.classLoaded("iu");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("iu");
	}

	public static void staticSuperCleaningRoutine() {
	}

	public ObjectArrayList pieces;
	public int baseOffset;

	public PieceTable() {
		pieces = new ObjectArrayList();
	}

	/**
	 * Builds text ranges from a descriptor table; at least one descriptor is required because
	 * descriptors[0] is read unconditionally.
	 */
	public PieceTable(byte[] main,
			byte[] table, int offset, int size, int fcMin)
					throws UnsupportedEncodingException {
		this();
		Plc plc = new Plc(table,
				offset, size, PieceDescriptor.getSize());
		int count = plc.count;
		PieceDescriptor[] descriptors = new PieceDescriptor[count];
		for (int i = 0; i < count; i++) {
			DataRecord entry = plc.getRecord(i);
			descriptors[i] = new PieceDescriptor(entry
					.getData(), 0);
		}
		// An empty table leaves descriptors with length 0, so this read throws
		// ArrayIndexOutOfBoundsException.
		baseOffset = descriptors[0].fc - fcMin;
		int shift = 0;
		for (int i = 0; i < descriptors.length; i++) {
			int end = 0;
			DataRecord entry = plc
					.getRecord(i);
			int fc = descriptors[i].fc;
			int start = entry.start;
			boolean unicode = descriptors[i].unicode;
			int charSize = 1;
			// 16-bit pieces take two bytes per character, so the byte span doubles: start 10, end
			// 14 gives end = 18 and len = 8.
			if (unicode) {
				charSize = 2;
			}
			end = (entry.end - start)
					* charSize + start;
			int len = end - start;
			// Written as a subtraction so a large offset cannot overflow the sum.
			if (len < 0 || fc < 0
					|| fc > main.length - len) {
				throw new IndexOutOfBoundsException(
						"Text record out of range");
			}
			byte[] bytes = new byte[len];
			System.arraycopy(main, fc,
					bytes, 0, bytes.length);
			// Stored positions include shift. Each range's start and end therefore count the extra
			// bytes of all earlier 16-bit pieces.
			pieces.add(new TextRange(start + shift,
					end + shift, bytes, descriptors[i]));
			// shift moves later pieces by the extra bytes of earlier 16-bit pieces.
			if (unicode) {
				shift += entry.end - start;
			}
		}
	}

	/**
	 * Equal when both hold the same number of ranges and each pair matches in order.
	 */
	public final boolean equals(Object obj) {
		PieceTable other = (PieceTable) obj;
		if (other.pieces.size == pieces.size) {
			for (int i = 0; i < other.pieces.size; i++) {
				// Ranges are compared with their own equals, pairwise and in list order.
				if (!other.pieces.get(i).equals(pieces.get(i))) {
					return false;
				}
			}
			return true;
		}

		return false;
	}

}
