/*
 * Builds a record directly from a byte array by passing the array and a start position to the
 * inherited load method.
 */
package unnamed;

import multime.MultiME;

public final class ByteRecord extends ByteRecordBase {

	static {
		MultiME.classLoaded("jw");
	}

	public ByteRecord(final byte[] data, final int pos) {
		super();
		this.load(data, pos);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("jw");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
