package unnamed;

import multime.MultiME;

public final class RecordTable4 extends BinaryRecord {
	private ObjectArrayList entries;

	static {
		MultiME.classLoaded("nb");
	}

	public RecordTable4() {
		entries = new ObjectArrayList();
	}
	
	public RecordTable4(byte[] bytes, int position, int i) {
	    super (bytes, position);
	    entries = new ObjectArrayList();
        for(int j = 0; j < (rootIndex); j++) {
          entries.add(new FieldFormatter((getStart(j) - i), (getEnd(j) - i), getData(j)));
        }	    
	}
	
	public final FieldFormatter getRange(int i) {
	    return (FieldFormatter)entries.get(i);
	}
	
	public final byte[] getData(int i) {
	    byte[] data;
	    int startIndex = 2 * ByteReader.readUnsignedByte(this.data, this.offset + (((this.rootIndex+1)*4)+i) );
	    if(startIndex == 0) {
	        return new byte[0];	        
	    }
        int length = ByteReader.readUnsignedByte(this.data, this.offset + startIndex);
        startIndex++;
        int available = this.data.length - (this.offset + startIndex);
        if(available <= 0 || this.offset + startIndex < 0) {
            return new byte[0];
        }
        if(length > available) {
            length = available;
        }
        data = new byte[length];
        System.arraycopy(this.data, this.offset + startIndex, data, 0, length);
        return data;	    
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("nb");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
