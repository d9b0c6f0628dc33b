/*
 * An image whose type string is "WMF"; the constructor passes its byte range to AbstractImage
 * unchanged.
 */
package unnamed;

import multime.MultiME;

public final class WmfImage extends AbstractImage {
	static {
		MultiME.classLoaded("nd");
	}

	public WmfImage() {
	}

	public WmfImage(byte[] data, int offset, int length) {
		super(data, offset, length);
	}

	public final String getType() {
		return "WMF";
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("nd");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
