package unnamed;

import multime.MultiME;

public final class jr extends BinaryRecord	{

	static {
		MultiME.classLoaded("jr");
	}

	private ObjectArrayList items;

	public jr(final byte[] data, final byte[] contentData, final int end, final int start) throws Exception {
		super(data, end);
		this.items = new ObjectArrayList();
		for (int i = 0; i < this.rootIndex; i++) {
			this.items.add(new ProtectedRecord(this.getStart(i) - start, this.getEnd(i) - start, this.getData(i), this.createRecord(i), contentData));
		}
		// The items above must be built first, because getData and createRecord both read
		// this.data.
		this.data = null;
	}

	public final ProtectedRecord getItem(final int index) {
		return (ProtectedRecord)this.items.get(index);
	}
	
	public final byte[] getData(final int index) {
		// Entries are 13 bytes each and follow a (rootIndex + 1) * 4 byte table. The entry's first
		// byte is the data offset in 2-byte units.
		int offsetB = 2 * ByteReader.readUnsignedByte(this.data, this.offset + ((this.rootIndex + 1) * 4 + index * 13));
		int dataLen = 2 * ByteReader.readUnsignedByte(this.data, this.offset + offsetB);
		// A nonzero length byte b means 2b - 1 bytes, so b = 3 gives 5. Zero means the next byte
		// holds the length, doubled.
		if (dataLen == 0) {
			dataLen = 2 * ByteReader.readUnsignedByte(this.data, this.offset + ++offsetB);
		} else {
			dataLen--;
		}
		final byte[] dataB = new byte[dataLen];
		System.arraycopy(this.data, this.offset + ++offsetB, dataB, 0, dataLen);
		return dataB;	
	}

	private final RecordHeader createRecord(final int index) {
		final int pos = offset + 5 + ((this.rootIndex + 1) * 4 + index * 13);
		RecordHeader record = new RecordHeader(this.data, pos - 4);
		return record;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("jr");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
