/*
 * Reads a document's footnotes and endnotes from its raw bytes. The constructor first turns each
 * text piece into a span of character positions. It then walks the footnote and endnote position
 * tables located through the file info block, copies each note's characters out of the pieces, and
 * splits them into a bracketed label and body text. Footnotes are labelled in decimal and endnotes
 * in lower-case roman numerals, each kind counting from 1. The finished arrays are searched by
 * reference id or by byte offset.
 */
package unnamed;

import multime.MultiME;

public final class NoteTable {
	
	static {
		MultiME.classLoaded("js");
	}

	/**
	 * One CharSpan per piece, at the same index as its piece.
	 */
	public ObjectArrayList segments;
	public ObjectList pieces;
	public FootnoteEndnote[] footnotes; 
	public FootnoteEndnote[] endnotes; 

	/**
	 * Next number for a note-number mark; buildNote advances it at each mark it meets.
	 */
	public int noteNumber;

	public NoteTable(
			final byte[] data, 
			final FileInfoBlock fib, 
			final ObjectList pieces) {
		super();
		this.segments = new ObjectArrayList();
		this.pieces = pieces;
		// Segments must exist before the notes below, since buildNote looks positions up through
		// them.
		this.buildSegments();

		final int ptrFnOff = fib.getFootnoteTableOffset();
		final int ptrFnLen = fib.getFootnoteTableLength();
		int valPtrFnOff = fib.getFootnoteRefOffset();
		int valPtrFnLen = 0;
		final int ptrEnOff = fib.getEndnoteTableOffset();
		final int ptrEnLen = fib.getEndnoteTableLength();
		int valPtrEnOff = fib.getEndnoteRefOffset();
		int valPtrEnLen = 0;
		int k;

		// footnotes
		this.noteNumber = 1;
		// Each note reads two neighbouring 4-byte entries as its start and end. A 20-byte table
		// holds 5 entries and gives 3 notes, reading entries 0-1, 1-2 and 2-3. Tables under 8
		// bytes give no notes.
		int len = (ptrFnLen / 4) - 2;
		if (len < 0) {
			len = 0;
		}

		this.footnotes = new FootnoteEndnote[len];

		int ptrFn = ptrFnOff;
		int valPtrFn = valPtrFnOff;
		int valIdFnA;
		int valIdFnB;
		for (k = 0; k < len; k++) {
			valIdFnA = ByteReader.readInt(data, ptrFn);
			valIdFnB = ByteReader.readInt(data, ptrFn + 4);
			// Reference ids come from a second table, one 4-byte value per note in the same order.
			final int valId = ByteReader.readInt(data, valPtrFn);
			valPtrFn += 4;
			this.footnotes[k] = this.createNote(fib.textLength, false, valIdFnA, valIdFnB, valId);
			ptrFn += 4;
		}

		// endnotes
		this.noteNumber = 1;
		// noteNumber was reset just above, so endnote labels count from 1 on their own.
		len = (ptrEnLen / 4) - 2;
		if (len < 0) {
			len = 0;
		}

		this.endnotes = new FootnoteEndnote[len];

		int ptrEn = ptrEnOff;
		int valPtrEn = valPtrEnOff;
		int valIdEnA;
		int valIdEnB;
		for (k = 0; k < len; k++) {
			valIdEnA = ByteReader.readInt(data, ptrEn);
			valIdEnB = ByteReader.readInt(data, ptrEn + 4);
			final int valId = ByteReader.readInt(data, valPtrEn);
			valPtrEn += 4;
			// Endnote positions are shifted past the main, footnote, header, macro and annotation
			// text lengths, where footnotes add only the main text length.
			this.endnotes[k] = this.createNote(fib.textLength + fib.footnoteLength + fib.headerLength + fib.macroLength + fib.annotationLength, true, valIdEnA, valIdEnB, valId);
			ptrEn += 4;
		}

	}

	/**
	 * Each piece becomes a segment, a span of character positions, and wide pieces take 2 bytes per
	 * character. For example, byte ranges 0-10 wide then 10-16 narrow give spans [0,5) and [5,11).
	 */
	private final void buildSegments() {
		int offset = 0;
		for (int i = 0; i < this.pieces.size(); i++) {
			TextRange range = (TextRange)this.pieces.get(i);
			CharSpan span;
			if (range.wideChars) {
				int len = (range.end - range.start) / 2;
				span = new CharSpan(offset, offset + len);
				this.segments.add(span);
				offset += len;
			} else {
				int len = range.end - range.start;
				span = new CharSpan(offset, offset + len);
				this.segments.add(span);
				offset += len;
			}
		}
	}

	private final FootnoteEndnote createNote(final int contentOffset, final boolean romanNumbers, final int start, final int end, final int refId) {
		// Equal bounds and any failure while building both give null, so footnotes and endnotes
		// may hold nulls. The lookups below skip them.
		if (start == end) {
			return null;
		}
		try {
			return this.buildNote(romanNumbers, contentOffset + start, contentOffset + end, refId);
		} catch (Throwable t) {
			return null;
		}
	}

	/**
	 * Searches the spans in order; the end of each span is excluded. Returns -1 when no span holds
	 * pos, including a pos equal to the last span's end.
	 */
	public final int segmentIndexAt(final int pos) {
		for (int i = 0; i < this.pieces.size(); i++) {
			CharSpan span = (CharSpan)this.segments.get(i);
			if (span.start <= pos && pos < span.end) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Finds the span as segmentIndexAt does, then adds the distance into it, doubled for a wide
	 * piece, to the byte offset. Returns -1 when no span matches.
	 */
	public final int toOffset(final int pos) {
		int offset = 0;
		for (int i = 0; i < this.pieces.size(); i++) {
			CharSpan span = (CharSpan)this.segments.get(i);
			if (span.start <= pos && pos < span.end) {
				TextRange range = (TextRange)this.pieces.get(i);
				int relative = pos - span.start;
				offset += range.wideChars ? relative * 2 : relative;
				return offset;
			}
			// The byte offset counts from the previous piece's byte end. With the spans above,
			// pos 7 gives 10 + 2 = 12.
			offset = ((TextRange)this.pieces.get(i)).end;
		}
		return -1;
	}

	/**
	 * Writes lower-case numerals leftward from the end of a 16-char buffer, one decimal digit per
	 * pass. Example: 1994 writes iv, then xc, then cm, then m, which read as mcmxciv.
	 */
	public static final String toRoman(final int n1) {

		final char[] roman1 = new char[] { 'i', 'x', 'c', 'm' };
		final char[] roman5 = new char[] { 'v', 'l', 'd' };
		final char[] buff = new char[16];

		// we need a positive number
		int n = n1;
		if (n < 0) {
			n = -n1;
		}

		// only 0..3999 are written as roman numerals
		if (n < 0 || n >= 4000) {
			// Integer.MIN_VALUE stays negative after negation, so it also ends up here.
			return Integer.toString(n, 10);
		}

		short pos = 15;
		short power = 0;
		while (n > 0) {
			short v = (short) (n % 10);
			n /= 10;

			// A 9 writes the next power's one-symbol and then continues as a 1, so nine tens write
			// c and then x to its left, giving xc.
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

		// pos ends one slot left of the first written character, so 0 returns an empty string. The
		// longest result, for 3888, uses 15 slots.
		return new String(buff).substring(pos + 1);
	}

	private final FootnoteEndnote buildNote(
			final boolean romanNumbers, 
			int startPos, 
			int endPos, 
			final int refId) {

		final StringBuffer text = new StringBuffer();

		int i;
		int startSegment = this.segmentIndexAt(startPos);
		int endSegment = this.segmentIndexAt(endPos);

		// ox counts characters already copied from earlier pieces. Example: start 3 and end 8 over
		// spans [0,5) and [5,11) copy 3-5 of the first piece, setting ox to 2, then 0 to 8-(3+2)=3
		// of the second.
		int ox = 0;

		int startOff = this.toOffset(startPos);
		int endOff = this.toOffset(endPos);

		// Copies the characters between startPos and endPos, trimmed to each segment's span.
		for (int segment = startSegment; segment <= endSegment; segment++) {

			TextRange range = (TextRange)this.pieces.get(segment);
			final CharSpan span = (CharSpan)this.segments.get(segment);

			final int step = 1;
			int charsBegin = 0;
			int charsEnd = 0;

			if (startPos > span.start) {
				charsBegin = startPos - span.start;
				charsBegin *= step;
			}

			if (endPos < span.end) {
				int endOffset = endPos - (startPos + ox);
				charsEnd = charsBegin + endOffset * step;
				ox = 0;
			} else {
				charsEnd = (span.end - span.start) * step;
				ox += (charsEnd - charsBegin) / step;
			}

			text.append((Object) range.copyChars(charsBegin, charsEnd));

		}

		final StringBuffer noteText = new StringBuffer();
		int level = 0;
		final StringBuffer label = new StringBuffer();
		boolean inLabel = true; // the label ends at the first space
		label.append('[');
		// The label is '[' plus everything up to the first space, with each code-2 mark replaced
		// by the next number. Example: a mark followed by " Hello" in the third footnote gives
		// label [3] and text " Hello".
		for (i = 0; i < text.length(); i++) {
			final char ch = text.charAt(i);
			switch (ch) {
			case 0:
			case 11:
			case 13:
			case 21:
				break;
			case 2: { // note number
				if (!romanNumbers) {
					label.append(Integer.toString(this.noteNumber++));
					break;
				}
				label.append(toRoman(this.noteNumber++));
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
			// Spaces reach the note text even at nested levels. Without a space, the label never
			// gets its closing bracket.
			case ' ': {
				if (inLabel) {
					inLabel = false;
					label.append(']');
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
				label.append(ch);
			}
			break;
			}
		}

		return new FootnoteEndnote(label.toString(), noteText.toString(), refId, startOff, endOff);

	}

	public final FootnoteEndnote findFootnote(final int refId) {
		if (this.footnotes != null) {
			for (int i = 0; i < this.footnotes.length; i++) {
				if (this.footnotes[i] != null && this.footnotes[i].reference == refId) {
					return this.footnotes[i];
				}
			}
		}
		return null;
	}

	public final FootnoteEndnote findEndnote(final int refId) {
		if (this.endnotes != null) {
			for (int i = 0; i < this.endnotes.length; i++) {
				if (this.endnotes[i] != null && this.endnotes[i].reference == refId) {
					return this.endnotes[i];
				}
			}
		}
		return null;
	}

	/**
	 * Offsets match at both ends of a note's range, and null slots are skipped.
	 */
	public final boolean hasNoteAt(final int offset) {
		if (this.footnotes != null) {
			for (int i = 0; i < this.footnotes.length; i++) {
				if (this.footnotes[i] != null && offset >= this.footnotes[i].start && offset <= this.footnotes[i].end) {
					return true;
				}
			}
		}
		if (this.endnotes != null) {
			for (int i = 0; i < this.endnotes.length; i++) {
				if (this.endnotes[i] != null && offset >= this.endnotes[i].start && offset <= this.endnotes[i].end) {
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
