/*
 * Packs and unpacks a bit field inside an int. The constructor records the mask and how far its
 * lowest set bit sits from bit 0, and extract and setValue shift by that amount so callers handle
 * the field as a small number.
 */
package unnamed;

import multime.MultiME;

public final class BitMask {

	static {
		MultiME.classLoaded("jn");
	}

	private final int mask;
	private final int shift;

	public BitMask(final int mask) {
		this.mask = mask;
		// shift is the number of trailing zero bits of the mask
		int shift = 0, m = mask;
		// A zero mask skips the loop, which would otherwise never end, and leaves shift at 0.
		if (mask != 0) {
			while ((m & 1) == 0) {
				shift++;
				m >>= 1;
			}
		}
		this.shift = shift;
	}

	/**
	 * Example: mask 0xF0 applied to 0x1234 keeps 0x30, which shifted right by 4 gives 3.
	 */
	public final int extract(final int value)	{ 
		return this.maskValue(value) >> this.shift; 
	}
	
	public final int getValue(final int value) {
		return this.extract(value);
	}

	public final short extractShort(final short value) {
		return (short) this.extract(value);
	}

	public final int maskValue(final int value) { 
		return value & this.mask; 
	}

	public final boolean isSet(final int value) { 
		return (value & this.mask) != 0; 
	}

	public final int setValue(final int value, final int newValue) {
		// Bits of newValue wider than the field are dropped: with mask 0xF0, setValue(0x1234, 0xA)
		// gives 0x12A4.
		return (value & ~this.mask) | ((newValue << this.shift) & this.mask);
	}

	public final int clear(final int value) { 
		return  value & ~this.mask; 
	}

	public final int set(final int value) { 
		return value |  this.mask; 
	}

	public final int setBoolean(final int value, final boolean state) {
		return state ? this.set(value) : this.clear(value);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("jn");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
