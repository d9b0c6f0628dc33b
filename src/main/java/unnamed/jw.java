package unnamed;

import multime.MultiME;

public final class jw extends ByteRecordBase {

	static {
		MultiME.classLoaded("jw");
	}

	/**
	 * The record is loaded from data at pos during construction.
	 */
	public jw(final byte[] data, final int pos) {
		super();
		this.load(data, pos);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("jw");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
