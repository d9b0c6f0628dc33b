package unnamed;

import multime.MultiME;

/**
 * Specific extension for modifying field properties
 */
public final class FieldPlacement extends PropertySet2 {

	/** use set/getColor instead of this integer value */
	public int colorValue = -1;

	static {
		MultiME.classLoaded("le");
	}

	/** Constructs a new element */
	public FieldPlacement() {

		super();
		this.length = -1;

		leftBorder = new BorderDescriptor();
		rightBorder = new BorderDescriptor();
		topBorder = new BorderDescriptor();
		bottomBorder = new BorderDescriptor();
		this.data = new byte[36];
		shading = new ParagraphStyle();
		new CopyableVector();

		endCp = 20;
	} // end FieldPlacement()

	/**
	 * Gets the color set with setColor, or else the color of the color index
	 * 
	 * @return color for this
	 */
	public final int getColor() {

		// -1 means no color was set; then typeFlags 1 to 16 pick a palette entry, and 0 or any
		// other value gives -1.
		if (colorValue == -1) {
			switch (typeFlags) {
			case 0:
				return -1;
			case 1:
				return 0x000000; // black
			case 2:
				return 0xFF0000;// Red
			case 3:
				return 0xFFFF00;// Yellow
			case 4:
				return 0x00FF00;// Green
			case 5:
				return 0xFF00FF;// Magenta
			case 6:
				return 0x0000FF;// Blue
			case 7:
				return 0x00FFFF;// Cyan
			case 8:
				return 0xFFFFFF;// White
			case 9:
				return 0x800000;// Dark Red
			case 10:
				return 0x808000;// Dark Yellow
			case 11:
				return 0x008000;// Dark Green
			case 12:
				return 0x800080;// Dark Magenta
			case 13:
				return 0x000080; // Dark Blue
			case 14:
				return 0x008080;// Dark Cyan
			case 15:
				return 0x808080;// Dark Gray
			case 16:
				return 0xC0C0C0;// Light Gray
			} // end switch
		} // end if
		return colorValue;
	} // end getColor()

	/**
	 * Only needs to be called if changing the value from the default
	 * 
	 * @param _newColor
	 *            new RGB color for this property
	 */
	public final void setColor(int _newColor) {

		// The top byte is cleared, so a set color is never -1 and is not mistaken for unset; -1
		// becomes 0xFFFFFF.
		colorValue = (_newColor & 0x00FFFFFF);
	} // end setColor(int)

	/**
	 * @return a copy of this element
	 */
	public final Object copy() throws StateException {
		// Only borders, data, shading and colorValue are carried over; other fields hold what the
		// constructor leaves.
		FieldPlacement clone = new FieldPlacement();
		clone.leftBorder = leftBorder.copy();
		clone.rightBorder = rightBorder.copy();
		clone.topBorder = topBorder.copy();
		clone.bottomBorder = bottomBorder.copy();

		clone.data = new byte[data.length];
		// A separate array, so edits to one element's data do not reach the other.
		System.arraycopy(data, 0, clone.data, 0, data.length);

		clone.shading = shading.copy();
		clone.colorValue = colorValue;
		return clone;
	} // end copy()

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("le");
	}

	public static void staticSuperCleaningRoutine() {
	}

} // end FieldPlacement
