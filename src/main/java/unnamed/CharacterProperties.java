package unnamed;

import multime.MultiME;

/**
 * The character properties (CHP) of a run or a style, with its colour
 */
public final class CharacterProperties extends AbstractCharacterProperties {

	/** use set/getColor instead of this integer value */
	public int colorValue = -1;

	static {
		MultiME.classLoaded("le");
	}

	/** Constructs a new element */
	public CharacterProperties() {

		super();
		// -1 marks "no picture" until a sprmCPicLocation sets an offset.
		this.pictureOffset = -1;

		revisionDate = new DateTime();
		deletionDate = new DateTime();
		propertyRevisionDate = new DateTime();
		fieldRevisionDate = new DateTime();
		// Always 36 bytes here; copy() keeps whatever length the array has by then.
		this.fieldRevisionText = new byte[36];
		shading = new Shading();
		new BorderCode();

		// The size a run keeps when no sprmCHps overrides it.
		fontSize = 20;
	} // end CharacterProperties()

	/**
	 * Gets the color set with setColor, or else the color of the color index
	 * 
	 * @return color for this
	 */
	public final int getColor() {

		// -1 means no color was set; then colorIndex 1 to 16 pick a palette entry, and 0 or any
		// other value gives -1.
		if (colorValue == -1) {
			switch (colorIndex) {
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
		// Each date and the shading are copied too, so changing the clone's dates or shading never
		// reaches this element.
		CharacterProperties clone = new CharacterProperties();
		clone.flags1 = flags1;
		clone.flags2 = flags2;
		clone.fontIndex = fontIndex;
		clone.fontSize = fontSize;
		clone.underline = underline;
		clone.colorIndex = colorIndex;
		clone.baselineShift = baselineShift;
		clone.pictureOffset = pictureOffset;
		clone.flags3 = flags3;
		clone.revisionDate = revisionDate.copy();
		clone.deletionDate = deletionDate.copy();
		clone.propertyRevisionDate = propertyRevisionDate.copy();
		clone.fieldRevisionDate = fieldRevisionDate.copy();

		clone.fieldRevisionText = new byte[fieldRevisionText.length];
		// A separate array, so edits to one element's text do not reach the other.
		System.arraycopy(fieldRevisionText, 0, clone.fieldRevisionText, 0, fieldRevisionText.length);

		clone.shading = shading.copy();
		// colorValue is copied as it is, so a clone without a set color still falls back to
		// colorIndex.
		clone.colorValue = colorValue;
		return clone;
	} // end copy()

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("le");
	}

	public static void staticSuperCleaningRoutine() {
	}

} // end CharacterProperties
