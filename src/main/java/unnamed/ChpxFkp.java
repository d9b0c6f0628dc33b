/*
 * Splits a formatted disk page into runs and turns each into a Chpx. Each Chpx holds the run's
 * start and end, shifted down by fcMin, and the property bytes that getData finds for it. The runs
 * are built once in the constructor and read back by index through getRun.
 */
package unnamed;

import multime.MultiME;

public final class ChpxFkp extends FormattedDiskPage {
	private ObjectArrayList entries;

	static {
		MultiME.classLoaded("nb");
	}

	public ChpxFkp() {
		entries = new ObjectArrayList();
	}
	
	public ChpxFkp(byte[] main, int pageOffset, int fcMin) {
	    super (main, pageOffset);
	    entries = new ObjectArrayList();
        for(int j = 0; j < (runCount); j++) {
          entries.add(new Chpx((getStart(j) - fcMin), (getEnd(j) - fcMin), getData(j)));
        }	    
	}
	
	public final Chpx getRun(int i) {
	    return (Chpx)entries.get(i);
	}
	
	public final byte[] getData(int i) {
	    byte[] data;
	    // The byte after the (runCount+1) four-byte offsets, doubled, gives the run's start within
	    // the page. For example, a stored 0x40 gives 128, and a stored 0 means the run has no
	    // properties.
	    int startIndex = 2 * ByteReader.readUnsignedByte(this.data, this.offset + (((this.runCount+1)*4)+i) );
	    if(startIndex == 0) {
	        return new byte[0];	        
	    }
        int length = ByteReader.readUnsignedByte(this.data, this.offset + startIndex);
        startIndex++;
        // Bytes left in the array past the length byte; a length byte pointing further is cut down
        // to this.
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
