package unnamed;

import multime.MultiME;

public final class ParagraphProperties extends AbstractParagraphProperties {

	static {
		MultiME.classLoaded("he");
	}

	/**
	 * New properties start with line spacing mode 1, size 240, outline level 9, a 12-byte header and
	 * 84 bytes of data.
	 */
	public ParagraphProperties() {
		lineSpacing = new LineSpacing();
		header = new byte[12];
		firstList = new BorderCode();
		secondList = new BorderCode();
		thirdList = new BorderCode();
		fourthList = new BorderCode();
		fifthList = new BorderCode();
		sixthList = new BorderCode();
		data = new byte[84];
		// Mode 1 with size 240 is single line spacing in LSPD terms.
		lineSpacing.mode = 1;
		lineSpacing.size = 240;
		outlineLevel = 9;
		intValues = new int[0];
		byteValues = new byte[0]; new DateTime();
	}

	public final boolean isDefault() {
		boolean result = false;
		// Any nonzero flag counts as default, not just 1.
		if (defaultFlag != 0) {
			result = true;
		}

		return result;
	}

	public final int getStatus() {
		return status;
	}

	/**
	 * The copy duplicates the header and data arrays and copies each list, so edits to the copy
	 * leave the original unchanged; the other fields are copied as they are.
	 */
	public final Object copy() throws StateException {
		ParagraphProperties result;
		(result = new ParagraphProperties()).lineSpacing = this.lineSpacing.copy();
		result.header = new byte[this.header.length];
		System.arraycopy(this.header, 0, result.header, 0, this.header.length);
		result.firstList = this.firstList.copy();
		result.secondList = this.secondList.copy();
		result.thirdList = this.thirdList.copy();
		result.fourthList = this.fourthList.copy();
		result.fifthList = this.fifthList.copy();
		result.sixthList = this.sixthList.copy();
		result.data = new byte[this.data.length];
		System.arraycopy(this.data, 0, result.data, 0, this.data.length);
		result.outlineLevel = outlineLevel;
		result.defaultFlag = defaultFlag;
		// intValues and byteValues are the same arrays in both objects; writing into an element of
		// one changes the other.
		result.intValues = intValues;
		result.byteValues = byteValues;
		// The scalar fields below are plain values, so later changes to either object do not reach
		// the other.
		result.status = status;
		result.istd = istd;
		result.justification = justification;
		result.tableLevel = tableLevel;
		result.listOverride = listOverride;
		result.listLevel = listLevel;
		result.inTable = inTable;
		result.tableRowEnd = tableRowEnd;
		result.innerTableRowEnd = innerTableRowEnd;
		return result;
	}

      public static void staticClinitSuperClone() {
            MultiME.classLoaded("he");
      }

      public static void staticSuperCleaningRoutine() {
      }
}
