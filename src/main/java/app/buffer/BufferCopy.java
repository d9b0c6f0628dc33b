/*
 * Static helpers that move shorts between ShortStore instances and plain short arrays by
 * forwarding to the store's own copyTo, putShorts and getShorts methods.
 */
package app.buffer;

import multime.MultiME;

public class BufferCopy {
	static {
		MultiME.classLoaded("a.a.a.c.k");
	}

	public static void copySequence(ShortStore src, int srcOffset, ShortStore dest, int destOffset, int length) {
		// A zero-length copy returns before copyTo is called; the two array helpers forward every
		// length, including zero.
		if (length == 0) {
			return;
		}
		src.copyTo(srcOffset, dest, destOffset, length);
	}
	
	public static void copyArrayToSequence(short[] src, int srcOffset, ShortStore dest, int destOffset, int length) {
		dest.putShorts(src, srcOffset, destOffset, length);
	}

	public static final void copySequenceToArray(ShortStore src, int srcOffset, short[] dest, int destOffset, int length) {
		src.getShorts(srcOffset, dest, destOffset, length);
	}
	
	public static void staticClinitSuperClone() {
		MultiME.classLoaded("a.a.a.c.k");
	}
	
	public static void staticSuperCleaningRoutine() {
	}

}
