package unnamed;

import java.io.UnsupportedEncodingException;

import multime.MultiME;

/**
 * A named record read from a byte array, made of header fields and a list of
 * sections.
 */
public final class PropertySet {
	
	// flags
	private short formatVersion;
	
	/**
	 * The low 4 bits give the type used by getData and getPrimaryData; bits 4 to 15 give the value
	 * read by getLength.
	 */
	private short flags;
	
	private static BitMask propertyTypeMask;
	private static BitMask valueSizeMask;
	
	// sections:
	private short sectionCount;
	/**
	 * Only the low 4 bits of sectionCount are used, so at most 15 sections are parsed.
	 */
	private static BitMask sectionCountMask;
	
	private short lockFlags;
	private short reservedFlags;
	public ByteKey[] sections;
    public String name;
    public SessionState summary;
    public CharacterProperties details;

	static {
		MultiME.classLoaded("av");
		new BitMask(0xFFF);
		new BitMask(0x1000);
		new BitMask(0x2000);
		new BitMask(0x4000);
		new BitMask(0x8000);
		PropertySet.propertyTypeMask = new BitMask(0xF);
		PropertySet.valueSizeMask = new BitMask(0xFFF0);
		PropertySet.sectionCountMask = new BitMask(0xF);
		new BitMask(0xFFF0);
		new BitMask(0x01);
		new BitMask(0x02);
	}
	
	/**
	 * Creates an empty property set.
	 */
	public PropertySet() {
	}
	
	/**
	 * Creates a new property set.
	 * 
	 * @param stream byte array to read from
	 * @param offset distance from the header fields to the name
	 * @param level1Length position of the header fields
	 * @param isUnicode true if the name is stored with two bytes per character
	 */
	public PropertySet(byte[] stream, int offset, int level1Length, boolean isUnicode) {
		// The name starts offset bytes after the header fields. For example, level1Length 10 and
		// offset 12 put the name at 22.
		int offset2 = level1Length + offset;

		// The five header shorts are read back to back, two bytes each, starting at level1Length.
		this.formatVersion = ByteReader.readShort(stream, level1Length);
		level1Length += 2;
		
		this.flags = ByteReader.readShort(stream, level1Length);
		level1Length += 2;
		
		this.sectionCount = ByteReader.readShort(stream, level1Length);
		level1Length += 2;
		
		this.lockFlags = ByteReader.readShort(stream, level1Length);
		level1Length += 2;
		
		this.reservedFlags = ByteReader.readShort(stream, level1Length);

		short nameLength;
		int charsize = 1;
		if(isUnicode) {
			// In the two-byte form the length is a short in front of the name; otherwise it is the
			// single byte at offset2, and a byte of 0x80 or more reads as negative and is
			// rejected.
			nameLength = ByteReader.readShort(stream, offset2);
			offset2 += 2;
			charsize = 2;
			
		}
		else
			nameLength = stream[offset2];
		
		// Checks the length against the bytes left in the array before the String is built, so a
		// bad length fails here with a clear message.
		if(nameLength < 0 || offset2 < 0 || nameLength * charsize > stream.length - offset2)
			throw new IllegalArgumentException("invalid name length");
		
		try {
			this.name = new String(stream, offset2, nameLength * charsize, isUnicode ? "UTF-16LE" : "ISO8859_1");
		}
		catch (UnsupportedEncodingException e) {
			// the name stays null
		}
		
		// Also skips charsize bytes after the name. For example, a 3-character Unicode name at 22
		// takes 2 + 6 bytes plus 2 more, so the sections start at 32.
		offset2 = offset2 + charsize + (nameLength * charsize);

        // parse sections
		int sectionCount1 = PropertySet.sectionCountMask.getValue((int) this.sectionCount);
		
		this.sections = new ByteKey[sectionCount1];

		for (int i = 0; i < sectionCount1; i++) {
			short sectionLength = ByteReader.readShort(stream, offset2);
			offset2 += 2;
			// The remaining-bytes test rejects a section that runs past the end of the array
			// before anything is copied.
			if(sectionLength < 0 || offset2 < 0 || sectionLength > stream.length - offset2)
				throw new IllegalArgumentException("invalid section length");
			byte[] data = new byte[sectionLength];
			System.arraycopy(stream, offset2, data, 0, sectionLength);
			
			this.sections[i] = new ByteKey(data);
			
			// An odd section length is followed by one pad byte, so a 5-byte section moves the
			// offset by 6.
			offset2 += sectionLength;
			
			// sections are padded to an even length
			if(sectionLength % 2 == 1)
				offset2++;
	    }
	}
	
	public final int getLength() {
		return PropertySet.valueSizeMask.getValue((int) this.flags);
	}
	
	public final byte[] getData() {
		// Type 1 keeps primary data in section 0 and optional extra data in section 1; type 2
		// keeps its data in section 0.
		switch(PropertySet.propertyTypeMask.getValue((int) this.flags)) {
			case 1:
				if(this.sections.length > 1)
					return this.sections[1].bytes;
				return null;
    		case 2:
    			return this.sections[0].bytes;
    		default:
    			return null;
	    }
	}
	
	public final byte[] getPrimaryData() {
		switch(PropertySet.propertyTypeMask.getValue((int) this.flags)) {
    		case 1:
    			return this.sections[0].bytes;
    		default:
    			return null;
	    }
	}
	
	public final boolean equals(Object o){
		// The cast throws for any object that is not a PropertySet, and the name comparison throws
		// when this set's name is null.
		PropertySet r = (PropertySet) o;
		
		if(r.formatVersion != this.formatVersion ||
		   r.flags != this.flags ||
		   r.sectionCount != this.sectionCount ||
		   r.lockFlags != this.lockFlags ||
		   r.reservedFlags != this.reservedFlags ||
		   !this.name.equals(r.name) ||
		   !ArrayUtil.arraysEqual(this.sections, r.sections)) {
			return false;
		}
		else {
			return true;
		}
	}
	
    public static void staticClinitSuperClone() {
    	MultiME.classLoaded("av");
    	new BitMask(0xFFF);
    	new BitMask(0x1000);
    	new BitMask(0x2000);
    	new BitMask(0x4000);
    	new BitMask(0x8000);
    	PropertySet.propertyTypeMask = new BitMask(0xF);
    	PropertySet.valueSizeMask = new BitMask(0xFFF0);
    	PropertySet.sectionCountMask = new BitMask(0xF);
    	new BitMask(0xFFF0);
    	new BitMask(0x01);
    	new BitMask(0x02);
    }

    public static void staticSuperCleaningRoutine() {

    	PropertySet.propertyTypeMask = null;
    	PropertySet.valueSizeMask = null;
    	PropertySet.sectionCountMask = null;
    }
}
