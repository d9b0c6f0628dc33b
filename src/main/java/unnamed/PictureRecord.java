package unnamed;

import multime.MultiME;

/**
 * Image record using the PICT format
 */
public final class PictureRecord extends AbstractImage {

	static {
		// Calls MultiME.classLoaded with this class's key; staticClinitSuperClone makes the same
		// call outside static initialization.
		MultiME.classLoaded("ky");
	}

	/**
	 * @return the format name of this image
	 */
	public final String getType() {
		// Fixed format name, independent of the record's data.
		return "PICT";
	} // end getType()

	/**
	 * Creates an empty image record
	 */
	public PictureRecord() {
	} // end PictureRecord()

	/**
	 * @param data
	 *            raw data
	 * @param offset
	 *            offset from start of raw data
	 * @param size
	 *            available data size
	 */
	public PictureRecord(byte[] data, int offset, int size) {

		super(data, offset, size);
	} // end PictureRecord(byte[], int, int)

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ky");
	}

	public static void staticSuperCleaningRoutine() {
	}

} // end PictureRecord
