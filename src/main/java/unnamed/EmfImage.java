/*
 * Image type reported as "EMF"; the byte-range constructor passes data, offset and length
 * unchanged to AbstractImage, and getType is the only behavior added.
 */
package unnamed;

import multime.MultiME;

public final class EmfImage extends AbstractImage {

	static {
		MultiME.classLoaded("j");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("j");
	}

	public static void staticSuperCleaningRoutine() {
	}

	public final String getType() {
		return "EMF";
	}

	public EmfImage() {
	}

	public EmfImage(byte[] data, int offset, int length) {
		super(data, offset, length);
	}

}
