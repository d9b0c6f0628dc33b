package unnamed;

import multime.MultiME;

public final class jz extends BaseRecord	{

	static {
		MultiME.classLoaded("jz");
	}

	public jz(byte[] data, int offset) {
		super();
	}

	public jz() {
		super();
	}
	
	/**
	 * Writes the single byte that getLength reports. The constructor taking data reads nothing
	 * from it.
	 */
	public final void writeMarker(byte[] data, int offset) {
		data[offset+0] = 0x08;
	}

	public final int getLength() { return 1; }

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("jz");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
