package unnamed;

import multime.MultiME;

public final class AllocationTableBlock extends BigBlock	{

	static {
		MultiME.classLoaded("jt");
	}

	private OffsetInt[] entries;
	private byte[] data;

	/**
	 * All bytes start as 0xFF, so every four-byte entry reads as -1 until it is written.
	 */
	private AllocationTableBlock() {
		this.data = new byte[512];
		ArrayUtil.fill(this.data, (byte)0xff);
		// 128 entries at offsets 0, 4, ..., 508 cover 512 bytes, the same size as the data.
		this.entries = new OffsetInt[getEntriesPerBlock()];
		int o = 0;
		for (int i = 0; i < getEntriesPerBlock(); i++) {
			this.entries[i] = new OffsetInt(o);
			o += 4;
		}
	}

	public static final int getEntriesPerBlock() { return 0x80; }
	/**
	 * An extra-FAT block holds one entry fewer: its last slot links to the next extra-FAT block.
	 */
	public static final int getEntriesPerXbatBlock() { return getEntriesPerBlock() - 1; }
	// offset of the last slot, the link to the next extra-FAT block
	public static final int getXbatChainOffset() { return 4 * getEntriesPerXbatBlock(); }

	/**
	 * Repeats the static block's classLoaded call.
	 */
	public static void staticClinitSuperClone() {
		MultiME.classLoaded("jt");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
