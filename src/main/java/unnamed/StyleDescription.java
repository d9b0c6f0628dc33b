package unnamed;

import java.io.UnsupportedEncodingException;

import multime.MultiME;

/**
 * A style description (STD) read from the style sheet: its header fields, its name and its
 * property exceptions (UPXs).
 */
public final class StyleDescription {
	
	// the style id (sti) and flags
	private short styleId;
	
	/**
	 * The low 4 bits give the style kind (sgc) used by getChpx and getPapx; bits 4 to 15 give the
	 * base style (istdBase) read by getBaseStyle.
	 */
	private short flags;
	
	private static BitMask styleKindMask;
	private static BitMask baseStyleMask;
	
	// UPXs: their count (cupx) and the next style (istdNext)
	private short upxCount;
	/**
	 * Only the low 4 bits of upxCount are used, so at most 15 UPXs are parsed.
	 */
	private static BitMask upxCountMask;
	
	/**
	 * upxEnd and moreFlags are read only so that equals can compare them.
	 */
	private short upxEnd;
	private short moreFlags;
	/**
	 * Holds one entry per parsed UPX, 0 to 15 of them, in file order.
	 */
	public ByteKey[] upxs;
    public String name;
    public ParagraphProperties paragraphProperties;
    public CharacterProperties characterProperties;

	static {
		// staticClinitSuperClone repeats these steps, so any change here must also be made there.
		MultiME.classLoaded("av");
		new BitMask(0xFFF);
		new BitMask(0x1000);
		new BitMask(0x2000);
		new BitMask(0x4000);
		new BitMask(0x8000);
		StyleDescription.styleKindMask = new BitMask(0xF);
		StyleDescription.baseStyleMask = new BitMask(0xFFF0);
		StyleDescription.upxCountMask = new BitMask(0xF);
		new BitMask(0xFFF0);
		new BitMask(0x01);
		new BitMask(0x02);
	}
	
	/**
	 * Creates an empty style description.
	 */
	public StyleDescription() {
	}
	
	/**
	 * Reads a style description.
	 * 
	 * @param stream byte array to read from
	 * @param baseLength distance from the header fields to the name (cbSTDBaseInFile)
	 * @param offset position of the header fields
	 * @param isUnicode true if the name is stored with two bytes per character
	 */
	public StyleDescription(byte[] stream, int baseLength, int offset, boolean isUnicode) {
		// The name starts baseLength bytes after the header fields. For example, offset 10 and
		// baseLength 12 put the name at 22.
		int pos = offset + baseLength;

		// The five header shorts are read back to back, two bytes each, starting at offset.
		this.styleId = ByteReader.readShort(stream, offset);
		offset += 2;
		
		this.flags = ByteReader.readShort(stream, offset);
		offset += 2;
		
		this.upxCount = ByteReader.readShort(stream, offset);
		offset += 2;
		
		this.upxEnd = ByteReader.readShort(stream, offset);
		offset += 2;
		
		this.moreFlags = ByteReader.readShort(stream, offset);

		// The name length counts characters, not bytes.
		short nameLength;
		int charsize = 1;
		if(isUnicode) {
			// In the two-byte form the length is a short in front of the name; otherwise it is the
			// single byte at pos, and a byte of 0x80 or more reads as negative and is
			// rejected.
			nameLength = ByteReader.readShort(stream, pos);
			pos += 2;
			charsize = 2;
			
		}
		else
			nameLength = stream[pos];
		
		// Checks the length against the bytes left in the array before the String is built, so a
		// bad length fails here with a clear message.
		if(nameLength < 0 || pos < 0 || nameLength * charsize > stream.length - pos)
			throw new IllegalArgumentException("invalid name length");
		
		try {
			this.name = new String(stream, pos, nameLength * charsize, isUnicode ? "UTF-16LE" : "ISO8859_1");
		}
		catch (UnsupportedEncodingException e) {
			// the name stays null
		}
		
		// Also skips charsize bytes after the name. For example, a 3-character Unicode name at 22
		// takes 2 + 6 bytes plus 2 more, so the UPXs start at 32.
		pos = pos + charsize + (nameLength * charsize);

        // parse the UPXs
		int count = StyleDescription.upxCountMask.getValue(this.upxCount);
		
		// A count of 0 leaves this empty. getPapx and getChpx read upxs[0] for kinds 1 and 2, so
		// those kinds need at least one UPX.
		this.upxs = new ByteKey[count];

		for (int i = 0; i < count; i++) {
			// The length is read as a signed short, so a value of 0x8000 or more is negative and
			// is rejected below.
			short upxLength = ByteReader.readShort(stream, pos);
			pos += 2;
			// The remaining-bytes test rejects a UPX that runs past the end of the array
			// before anything is copied.
			if(upxLength < 0 || pos < 0 || upxLength > stream.length - pos)
				throw new IllegalArgumentException("invalid section length");
			// A zero length gives an empty UPX, and the position moves only by the two length
			// bytes.
			byte[] data = new byte[upxLength];
			System.arraycopy(stream, pos, data, 0, upxLength);
			
			this.upxs[i] = new ByteKey(data);
			
			// An odd UPX length is followed by one pad byte, so a 5-byte UPX moves the
			// position by 6.
			pos += upxLength;
			
			// UPXs are padded to an even length
			if(upxLength % 2 == 1)
				pos++;
	    }
	}
	
	/**
	 * StyleSheet treats 4095 here as "no base style".
	 */
	public final int getBaseStyle() {
		return StyleDescription.baseStyleMask.getValue(this.flags);
	}
	
	/**
	 * Returns null for any kind other than 1 and 2, and for a paragraph style with only one UPX.
	 */
	public final byte[] getChpx() {
		// A paragraph style (kind 1) keeps its PAPX in UPX 0 and its CHPX in UPX 1; a character
		// style (kind 2) keeps its CHPX in UPX 0.
		switch(StyleDescription.styleKindMask.getValue(this.flags)) {
			case 1:
				if(this.upxs.length > 1)
					return this.upxs[1].bytes;
				return null;
    		case 2:
    			return this.upxs[0].bytes;
    		default:
    			return null;
	    }
	}
	
	/**
	 * Only paragraph styles (kind 1) have a PAPX. Every other kind gives null.
	 */
	public final byte[] getPapx() {
		switch(StyleDescription.styleKindMask.getValue(this.flags)) {
    		case 1:
    			return this.upxs[0].bytes;
    		default:
    			return null;
	    }
	}
	
	public final boolean equals(Object o){
		// The cast throws for any object that is not a StyleDescription, and the name comparison throws
		// when this style's name is null.
		StyleDescription r = (StyleDescription) o;
		
		// upxCount is compared whole, including the bits above the four that set the UPX count.
		if(r.styleId != this.styleId ||
		   r.flags != this.flags ||
		   r.upxCount != this.upxCount ||
		   r.upxEnd != this.upxEnd ||
		   r.moreFlags != this.moreFlags ||
		   !this.name.equals(r.name) ||
		   !ArrayUtil.arraysEqual(this.upxs, r.upxs)) {
			return false;
		}
		else {
			return true;
		}
	}
	
    /**
     * Restores the three masks that staticSuperCleaningRoutine cleared.
     */
    public static void staticClinitSuperClone() {
    	MultiME.classLoaded("av");
    	new BitMask(0xFFF);
    	new BitMask(0x1000);
    	new BitMask(0x2000);
    	new BitMask(0x4000);
    	new BitMask(0x8000);
    	StyleDescription.styleKindMask = new BitMask(0xF);
    	StyleDescription.baseStyleMask = new BitMask(0xFFF0);
    	StyleDescription.upxCountMask = new BitMask(0xF);
    	new BitMask(0xFFF0);
    	new BitMask(0x01);
    	new BitMask(0x02);
    }

    /**
     * Until staticClinitSuperClone runs again, parsing and the style getters throw
     * NullPointerException on the cleared masks.
     */
    public static void staticSuperCleaningRoutine() {

    	StyleDescription.styleKindMask = null;
    	StyleDescription.baseStyleMask = null;
    	StyleDescription.upxCountMask = null;
    }
}
