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
				return 0x0000FF; // blue
			case 3:
				return 0x00FFFF; // cyan
			case 4:
				return 0x00FF00; // green
			case 5:
				return 0xFF00FF; // magenta
			case 6:
				return 0xFF0000; // red
			case 7:
				return 0xFFFF00; // yellow
			case 8:
				return 0xFFFFFF; // white
			case 9:
				return 0x000080; // dark blue
			case 10:
				return 0x008080; // dark cyan
			case 11:
				return 0x008000; // dark green
			case 12:
				return 0x800080; // dark magenta
			case 13:
				return 0x800000; // dark red
			case 14:
				return 0x808000; // dark yellow
			case 15:
				return 0x808080; // dark gray
			case 16:
				return 0xC0C0C0; // light gray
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
		FieldPlacement clone = new FieldPlacement();
		clone.flags1 = flags1;
		clone.flags2 = flags2;
		clone.startCp = startCp;
		clone.endCp = endCp;
		clone.type = type;
		clone.typeFlags = typeFlags;
		clone.index = index;
		clone.length = length;
		clone.flags3 = flags3;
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
