package unnamed;

import multime.MultiME;

public final class jt extends BlockStream	{

	static {
		MultiME.classLoaded("jt");
	}

	private OffsetInt[] slots;
	private byte[] bitmap;

	private jt() {
		this.bitmap = new byte[512];
		ArrayUtil.fill(this.bitmap, (byte)0xff);
		// 128 slots at offsets 0, 4, ..., 508 cover 512 bytes, the same size as the bitmap.
		this.slots = new OffsetInt[getCapacity()];
		int o = 0;
		for (int i = 0; i < getCapacity(); i++) {
			this.slots[i] = new OffsetInt(o);
			o += 4;
		}
	}

	public static final int getCapacity() { return 0x80; }
	/**
	 * This works as a mask only because the capacity is a power of two.
	 */
	public static final int getMask() { return getCapacity() - 1; }
	// offset of the last slot
	public static final int getByteLimit() { return 4 * getMask(); }

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("jt");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
