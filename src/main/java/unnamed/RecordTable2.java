package unnamed;

import java.io.UnsupportedEncodingException;

import multime.MultiME;

public final class RecordTable2 {

	static {
		MultiME.classLoaded("iu");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("iu");
	}

	public static void staticSuperCleaningRoutine() {
	}

	public ObjectArrayList records;
	public int baseOffset;

	public RecordTable2() {
		records = new ObjectArrayList();
	}

	/**
	 * Builds text ranges from a descriptor table; at least one descriptor is required because
	 * obj[0] is read unconditionally.
	 */
	public RecordTable2(byte[] stringfiledata,
			byte[] byes2, int i, int j, int k)
					throws UnsupportedEncodingException {
		this();
		RecordTable dtf = new RecordTable(byes2,
				i, j, Descriptor.getSize());
		int l = dtf.count;
		Descriptor[] obj = new Descriptor[l];
		for (int i1 = 0; i1 < l; i1++) {
			DataRecord virtualregion = dtf.getRecord(i1);
			obj[i1] = new Descriptor(virtualregion
					.getData(), 0);
		}
		baseOffset = obj[0].length - k;
		int j1 = 0;
		for (int k1 = 0; k1 < obj.length; k1++) {
			int l1 = 0;
			DataRecord recordlocation = dtf
					.getRecord(k1);
			int i2 = obj[k1].length;
			int j2 = recordlocation.start;
			boolean flag = obj[k1].inline;
			int k2 = 1;
			// Inline entries take two bytes per character, so the byte span doubles: start 10, end
			// 14 gives l1 = 18 and len = 8.
			if (flag) {
				k2 = 2;
			}
			l1 = (recordlocation.end - j2)
					* k2 + j2;
			int len = l1 - j2;
			// Written as a subtraction so a large offset cannot overflow the sum.
			if (len < 0 || i2 < 0
					|| i2 > stringfiledata.length - len) {
				throw new IndexOutOfBoundsException(
						"Text record out of range");
			}
			byte[] abyte2 = new byte[len];
			System.arraycopy(stringfiledata, i2,
					abyte2, 0, abyte2.length);
			records.add(new TextRange(j2 + j1,
					l1 + j1, abyte2, obj[k1]));
			// j1 shifts later ranges by the extra characters of earlier inline entries.
			if (flag) {
				j1 += recordlocation.end - j2;
			}
		}
	}

	/**
	 * Equal when both hold the same number of ranges and each pair matches in order.
	 */
	public final boolean equals(Object obj) {
		RecordTable2 texttextritem = (RecordTable2) obj;
		if (texttextritem.records.size == records.size) {
			for (int i = 0; i < texttextritem.records.size; i++) {
				if (!texttextritem.records.get(i).equals(records.get(i))) {
					return false;
				}
			}
			return true;
		}

		return false;
	}

}
