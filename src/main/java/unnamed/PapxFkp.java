package unnamed;

import multime.MultiME;

public final class PapxFkp extends FormattedDiskPage	{

	static {
		MultiME.classLoaded("jr");
	}

	private ObjectArrayList runs;

	/**
	 * pageOffset is the page's byte offset in main, 512 times its page number.
	 */
	public PapxFkp(final byte[] main, final byte[] dataStream, final int pageOffset, final int fcMin) throws Exception {
		super(main, pageOffset);
		this.runs = new ObjectArrayList();
		for (int i = 0; i < this.runCount; i++) {
			// Run bounds are stored relative to fcMin.
			this.runs.add(new Papx(this.getStart(i) - fcMin, this.getEnd(i) - fcMin, this.getData(i), this.getParagraphHeight(i), dataStream));
		}
		// The runs above must be built first, because getData and getParagraphHeight both read
		// this.data.
		this.data = null;
	}

	public final Papx getRun(final int index) {
		return (Papx)this.runs.get(index);
	}
	
	public final byte[] getData(final int index) {
		// Entries are 13 bytes each and follow a (runCount + 1) * 4 byte table. The entry's first
		// byte is the data offset in 2-byte units.
		int offsetB = 2 * ByteReader.readUnsignedByte(this.data, this.offset + ((this.runCount + 1) * 4 + index * 13));
		int dataLen = 2 * ByteReader.readUnsignedByte(this.data, this.offset + offsetB);
		// A nonzero length byte b means 2b - 1 bytes, so b = 3 gives 5. Zero means the next byte
		// holds the length, doubled.
		if (dataLen == 0) {
			dataLen = 2 * ByteReader.readUnsignedByte(this.data, this.offset + ++offsetB);
		} else {
			dataLen--;
		}
		final byte[] dataB = new byte[dataLen];
		// The pre-increment skips the length byte (the second one when the first was zero), so
		// copying starts at the first data byte.
		System.arraycopy(this.data, this.offset + ++offsetB, dataB, 0, dataLen);
		return dataB;	
	}

	private final ParagraphHeight getParagraphHeight(final int index) {
		// The PHE starts 1 byte into the 13-byte entry (5 - 4), just after the offset byte.
		final int pos = offset + 5 + ((this.runCount + 1) * 4 + index * 13);
		return new ParagraphHeight(this.data, pos - 4);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("jr");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
