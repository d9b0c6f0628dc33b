/*
 * A one-byte operator token: write stores 0x08 and getLength reports 1, so these two must change
 * together.
 */
package unnamed;

import multime.MultiME;

public final class ConcatToken extends OperatorToken	{

	static {
		MultiME.classLoaded("jz");
	}

	/**
	 * Reads nothing from data, so it builds the same token as the no-argument constructor.
	 */
	public ConcatToken(byte[] data, int offset) {
		super();
	}

	public ConcatToken() {
		super();
	}
	
	public final void write(byte[] data, int offset) {
		data[offset+0] = 0x08;
	}

	public final int getLength() { return 1; }

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("jz");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
