package unnamed;

import multime.MultiME;

public final class js {
	
	static {
		MultiME.classLoaded("js");
	}

	public ObjectArrayList lineRanges;
	public ObjectList segments;
	public FootnoteEndnote[] itemsA; 
	public FootnoteEndnote[] itemsB; 

	public int footnoteCounter;

	public js(
			final byte[] data, 
			final FileInfoBlock layout, 
			final ObjectList segments) {
		super();
		this.lineRanges = new ObjectArrayList();
		this.segments = segments;
		// Ranges must exist before the items below, since buildText looks positions up through
		// them.
		this.buildRanges();

		final int ptrFnOff = layout.getFootnoteTableOffset();
		final int ptrFnLen = layout.getFootnoteTableLength();
		int valPtrFnOff = layout.getFootnoteRefOffset();
		int valPtrFnLen = 0;
		final int ptrEnOff = layout.getEndnoteTableOffset();
		final int ptrEnLen = layout.getEndnoteTableLength();
		int valPtrEnOff = layout.getEndnoteRefOffset();
		int valPtrEnLen = 0;
		int k;

		// footnotes
		this.footnoteCounter = 1;
		// Table length over 4, less 2, so a 20-byte table gives 3 items. Item k spans the ints at
		// ptrFn and ptrFn + 4, so each item's end is the next item's start.
		int len = (ptrFnLen / 4) - 2;
		if (len < 0) {
			len = 0;
		}

		this.itemsA = new FootnoteEndnote[len];

		int ptrFn = ptrFnOff;
		int valPtrFn = valPtrFnOff;
		int valIdFnA;
		int valIdFnB;
		for (k = 0; k < len; k++) {
			valIdFnA = ByteReader.readInt(data, ptrFn);
			valIdFnB = ByteReader.readInt(data, ptrFn + 4);
			final int valId = ByteReader.readInt(data, valPtrFn);
			valPtrFn += 4;
			this.itemsA[k] = this.createItem(layout.textLength, false, valIdFnA, valIdFnB, valId);
			ptrFn += 4;
		}

		// endnotes
		this.footnoteCounter = 1;
		// footnoteCounter was reset just above, so endnote labels count from 1 on their own.
		len = (ptrEnLen / 4) - 2;
		if (len < 0) {
			len = 0;
		}

		this.itemsB = new FootnoteEndnote[len];

		int ptrEn = ptrEnOff;
		int valPtrEn = valPtrEnOff;
		int valIdEnA;
		int valIdEnB;
		for (k = 0; k < len; k++) {
			valIdEnA = ByteReader.readInt(data, ptrEn);
			valIdEnB = ByteReader.readInt(data, ptrEn + 4);
			final int valId = ByteReader.readInt(data, valPtrEn);
			valPtrEn += 4;
			// Endnote positions lie past the text, footnote, header, macro and annotation lengths.
			// true selects roman-numeral labels.
			this.itemsB[k] = this.createItem(layout.textLength + layout.footnoteLength + layout.headerLength + layout.macroLength + layout.annotationLength, true, valIdEnA, valIdEnB, valId);
			ptrEn += 4;
		}

	}

	/**
	 * Each segment becomes a span of character positions, and wide segments take 2 bytes per
	 * character. For example, byte ranges 0-10 wide then 10-16 narrow give spans [0,5) and [5,11).
	 */
	private final void buildRanges() {
		int offset = 0;
		for (int i = 0; i < this.segments.size(); i++) {
			TextRange range = (TextRange)this.segments.get(i);
			CharSpan span;
			if (range.wideChars) {
				int len = (range.end - range.start) / 2;
				span = new CharSpan(offset, offset + len);
				this.lineRanges.add(span);
				offset += len;
			} else {
				int len = range.end - range.start;
				span = new CharSpan(offset, offset + len);
				this.lineRanges.add(span);
				offset += len;
			}
		}
	}

	private final FootnoteEndnote createItem(final int contentOffset, final boolean flipCaseForRoman, final int idA, final int idB, final int refId) {
		// Equal bounds and any failure while building both give null, so itemsA and itemsB may
		// hold nulls. The lookups below skip them.
		if (idA == idB) {
			return null;
		}
		try {
			return this.buildText(flipCaseForRoman, contentOffset + idA, contentOffset + idB, refId);
		} catch (Throwable t) {
			return null;
		}
	}

	/**
	 * Returns -1 when pos lies in no span, including pos equal to the last span's end.
	 */
	public final int findLine(final int pos) {
		for (int i = 0; i < this.segments.size(); i++) {
			CharSpan span = (CharSpan)this.lineRanges.get(i);
			if (span.start <= pos && pos < span.end) {
				return i;
			}
		}
		return -1;
	}

	public final int toOffset(final int pos) {
		int offset = 0;
		for (int i = 0; i < this.segments.size(); i++) {
			CharSpan span = (CharSpan)this.lineRanges.get(i);
			if (span.start <= pos && pos < span.end) {
				TextRange range = (TextRange)this.segments.get(i);
				int relative = pos - span.start;
				offset += range.wideChars ? relative * 2 : relative;
				return offset;
			}
			// The byte offset counts from the previous segment's byteEnd. With the spans above,
			// pos 7 gives 10 + 2 = 12.
			offset = ((TextRange)this.segments.get(i)).end;
		}
		return -1;
	}

	public static final String toRoman(final int n1) {

		final char[] roman1 = new char[] { 'i', 'x', 'c', 'm' };
		final char[] roman5 = new char[] { 'v', 'l', 'd' };
		final char[] buff = new char[16];

		// we need a positive number
		int n = n1;
		// Negating Integer.MIN_VALUE overflows and stays negative, and the check below catches
		// that case.
		if (n < 0) {
			n = -n1;
		}

		// only 0..3999 are written as roman numerals
		if (n < 0 || n >= 4000) {
			return Integer.toString(n, 10);
		}

		// Digits are written right to left from the end of the buffer, and 0 gives an empty
		// string. The longest result, for 3888, is 15 characters.
		short pos = 15;
		short power = 0;
		// Below 4000 the thousands digit is never 4, 5 or 9, so roman5[3] and roman1[4] are never
		// read.
		while (n > 0) {
			short v = (short) (n % 10);
			n /= 10;

			// The larger symbol is written first and one unit after it, so the unit lands in
			// front: 9 gives "ix" and 4 gives "iv". For example, 1994 gives "mcmxciv".
			if (v == 9) {
				buff[pos--] = roman1[power + 1];
				v = 1;
			}

			if (v == 4) {
				buff[pos--] = roman5[power];
				v = 1;
			}

			final boolean b5 = (v >= 5);
			if (b5) {
				v -= 5;
			}

			while (v-- > 0) {
				buff[pos--] = roman1[power];
			}

			if (b5) {
				buff[pos--] = roman5[power];
			}

			power++;
		}

		return new String(buff).substring(pos + 1);
	}

	private final FootnoteEndnote buildText(
			final boolean flipCaseForRoman, 
			int startPos, 
			int endPos, 
			final int refId) {

		final StringBuffer wnText = new StringBuffer();

		int i;
		int pos = 0;
		int startLine = this.findLine(startPos);
		int endLine = this.findLine(endPos);

		int ox = 0;

		int lineStartOff = this.toOffset(startPos);
		int lineEndOff = this.toOffset(endPos);

		// Copies the characters between startPos and endPos, trimmed to each line's span.
		for (int line = startLine; line <= endLine; line++) {

			TextRange range = (TextRange)this.segments.get(line);
			final CharSpan span = (CharSpan)this.lineRanges.get(line);

			final int step = 1;
			int xutChrsBegin = 0;
			int xutChrsEnd = 0;

			if (startPos > span.start) {
				xutChrsBegin = startPos - span.start;
				xutChrsBegin *= step;
			}

			if (endPos < span.end) {
				int endOffset = endPos - (startPos + ox);
				xutChrsEnd = xutChrsBegin + endOffset * step;
				ox = 0;
			} else {
				xutChrsEnd = (span.end - span.start) * step;
				ox += (xutChrsEnd - xutChrsBegin) / step;
			}

			wnText.append((Object) range.copyChars(xutChrsBegin, xutChrsEnd));

		}

		final StringBuffer noteText = new StringBuffer();
		int level = 0;
		final StringBuffer xlText = new StringBuffer();
		boolean inLabel = true; // the label ends at the first space
		xlText.append('[');
		// Characters 0, 11, 13 and 21 are dropped, char 2 becomes the running note number, and
		// text nested inside 19/20 is left out of the note. For example, char 2 followed by " Some
		// text" gives label "[1]" and note " Some text".
		for (i = 0; i < wnText.length(); i++) {
			final char ch = wnText.charAt(i);
			switch (ch) {
			case 0:
			case 11:
			case 13:
			case 21:
				break;
			case 2: { // note number
				if (!flipCaseForRoman) {
					xlText.append(Integer.toString(this.footnoteCounter++));
					break;
				}
				// Endnotes are numbered in lower-case roman numerals.
				xlText.append(toRoman(this.footnoteCounter++));
			}
			break;
			case 19: { // nesting level up
				level++;
			}
			break;
			case 20: { // nesting level down
				level--;
			}
			break;
			case ' ': {
				if (inLabel) {
					inLabel = false;
					xlText.append(']');
				}
				noteText.append(' ');
			}
			break;
			default: {
				if (!inLabel) {
					if (level <= 0) {
						noteText.append(ch);
					}
					break;
				}
				xlText.append(ch);
			}
			break;
			}
		}

		final FootnoteEndnote xlRec = new FootnoteEndnote(xlText.toString(), noteText.toString(), refId, lineStartOff, lineEndOff);
		return xlRec;

	}

	public final FootnoteEndnote findItemA(final int refId) {
		if (this.itemsA != null) {
			for (int i = 0; i < this.itemsA.length; i++) {
				if (this.itemsA[i] != null && this.itemsA[i].reference == refId) {
					return this.itemsA[i];
				}
			}
		}
		return null;
	}

	public final FootnoteEndnote findItemB(final int refId) {
		if (this.itemsB != null) {
			for (int i = 0; i < this.itemsB.length; i++) {
				if (this.itemsB[i] != null && this.itemsB[i].reference == refId) {
					return this.itemsB[i];
				}
			}
		}
		return null;
	}

	public final boolean hasItemAt(final int offset) {
		if (this.itemsA != null) {
			for (int i = 0; i < this.itemsA.length; i++) {
				// Both bounds are inclusive.
				if (this.itemsA[i] != null && offset >= this.itemsA[i].start && offset <= this.itemsA[i].end) {
					return true;
				}
			}
		}
		if (this.itemsB != null) {
			for (int i = 0; i < this.itemsB.length; i++) {
				if (this.itemsB[i] != null && offset >= this.itemsB[i].start && offset <= this.itemsB[i].end) {
					return true;
				}
			}
		}
		return false;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("js");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
