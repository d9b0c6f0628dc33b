package unnamed;

import multime.MultiME;

/**
 * Class to store utility methods to retrieve
 * little-endian numbers from byte arrays or streams. This same
 * class also contains stream reading methods for little-endian
 * numbers and a convenience copy method.
 */

public final class ByteReader {
	static {
		// Registers this class with MultiME under "my" when it is loaded; staticClinitSuperClone
		// repeats the same call.
		MultiME.classLoaded("my");
	}

	private ByteReader() {
	}


   /**
     * Gets a short from the given position of the array
     */
    public static final short readShort(byte[] data, int position)
    {
        // The cast keeps the low 16 bits, so bytes 0xFF 0xFF at position give -1.
        return (short)readLittleEndian(data,position, 2);
    }

    /**
     * gets an unsigned short from the given position of the array
     */
    public static final int readUnsignedShort(byte[] _data, int pos)
    {
        short value;
        value = (short)readLittleEndian(_data,pos, 2);
        // Negative values are shifted by 65536, so bytes 0xFF 0xFF give 65535 instead of -1.
        if(value < 0) return value +  (256 * 256);
        return value;
    }

    /**
     * gets a short from the beginning of the array
     */
    public static final short readShort(byte[] data)
    {
        return readShort(data, 0);
    }

    /**
     * gets an int from a byte array
     */
    public static final int readInt(byte[] data, int offset)
    {
        return (int)readLittleEndian(data, offset, 4);
    }

    /**
     * gets an int from the beginning of a byte array
     */
    public static final int readInt(byte[] data)
    {
        return readInt(data, 0);
    }

    /**
     * gets an unsigned int from the given position of the array
     */
    public static final long readUnsignedInt(byte[] _data, int pos)
    {
        int  value;
        value = (int)readLittleEndian(_data,pos, 4);
        // The long cast keeps the product from overflowing int; a stored -1 comes back as
        // 4294967295.
        if(value < 0) return value +  ((long)256 * 256 * 256 * 256);
        return value;
    }


    /**
     * gets a long from a byte array
     */
    public static final long readLong(byte[] data, int offset)
    {
        return readLittleEndian(data, offset, 8);
    }

    /**
     * gets a double from a byte array
     */
    public static final double readDouble(byte[] data, int offset)
    {
        return Double.longBitsToDouble(readLong(data, offset));
    }

    /**
     * Puts a short into the array
     */
    public static final void writeShort(byte[] data, int position,
                                        short value)
    {
        writeLittleEndian(data,position,value, 2);
    }

    /**
     * Puts a short into the array
     */
    public static final void writeUnsignedShort(byte[] data, int position,
                                        int value)
    {
        // Only the low two bytes are written; 65535 becomes 0xFF 0xFF and higher bits are dropped.
        writeLittleEndian(data,position,value, 2);
    }


    /**
     * Puts a short into the beginning of the array
     */
    public static final void writeShort(byte[] data, short value)
    {
        writeShort(data, 0, value);
    }

    /**
     * Puts an int into an array
     */
    public static final void writeInt(byte[] data, int offset,
                                      int value)
    {
        writeLittleEndian(data,offset,value, 4);
    }

    /**
     * Puts an int into the beginning of an array
     */
    public static final void writeInt(byte[] data, int value)
    {
        writeInt(data, 0, value);
    }

    /**
     * Puts a double into an array
     */
    public static final void writeDouble(byte[] data, int offset,
                                         double value)
    {
        if (Double.isNaN(value))
        {
            // Every NaN is written as this one fixed bit pattern, so all NaN inputs give the same
            // eight bytes.
            long nanLong =  -276939487313920L;
            writeLittleEndian(data,offset,nanLong, 8);
        }
        else
        {
            writeLittleEndian(data,offset,Double.doubleToLongBits(value), 8);
        }
    }

    
    public static final short readShort(java.io.InputStream in)
      throws java.io.IOException, BufferUnderrunException
    {
        return readShort(readBytes(in, 2));              
    }
    
    /**
     * Reads exactly numBytes from the stream. At end of stream before any byte, no exception is
     * thrown and the result comes from ArrayUtil.fill with zero bytes.
     */
    public static final byte[] readBytes(java.io.InputStream in, int numBytes) throws java.io.IOException, BufferUnderrunException {
        byte[] bytes = new byte[numBytes];
        int bytesRead = in.read(bytes);
        // a stream may hand over fewer bytes than asked for in one read
        while(bytesRead > 0 && bytesRead < numBytes) {
            int n = in.read(bytes, bytesRead, numBytes - bytesRead);
            // The stream ended part way; the shortfall makes the check below throw.
            if(n == -1) break;
            bytesRead += n;
        }
        if(bytesRead == -1) {
            bytes = ArrayUtil.fill(bytes, (byte) 0x00);
        } else if(bytesRead != numBytes) {
            // A partial read throws an IOException subclass, not BufferUnderrunException.
            throw new java.io.IOException("buffer underrun") {
                static {
                    MultiME.classLoaded("na");
                }

                public static void staticClinitSuperClone() {
                    MultiME.classLoaded("na");
                }

                public static void staticSuperCleaningRoutine() {
                }
            };
        }
        return bytes;
    }

    /**
     * Bytes are walked from the highest address down, so the byte at offset ends up lowest: 0x34
     * 0x12 gives 0x1234. Any Throwable is swallowed. A read past the end fails on its first byte,
     * so the result is then 0.
     */
    private static final long readLittleEndian(byte[] data, int offset,
                                               int size)
    {
        long result = 0;

        try{
            for(int i = offset + size - 1; i >= offset; i--)
            {
                result <<= 8;
                // The mask stops the byte from sign-extending into the higher bits.
                result |= (0x000000ff & data[i]);
            }
        
        }
        catch(Throwable t)
        {
            ;
        }
        return result;
    }

    /**
     * Writes the lowest byte first: 0x1234 with size 2 gives 0x34, 0x12. Unlike reading, an index
     * out of range throws.
     */
    private static final void writeLittleEndian(byte[] data,int offset,
                                                long value, int size)
    {
        long current = value;
        for(int i = offset; i <  size + offset; i++)
        {
            data[i] = (byte)(current & 0xFF);
            current >>=8;
        }
    }
   
    
    /**
     * Read a byte from a list of bytes as an unsigned value and
     * return the value as an integer.
     */
    public static final int unsignedByte(byte value)
    {
        // Maps negative bytes to 128..255, so -1 gives 255.
        if((value & 0x80) == 0)
            return value;
        else
            return (value & 0x7F) + 0x80;
    }

    public static final int readUnsignedByte(byte data[],int position)
    {
        // The mask in readLittleEndian makes 0xFF read as 255.
        return (int)readLittleEndian(data, position, 1);
    }

    /**
     * to is exclusive, so the result holds to - from bytes; to below from throws
     * NegativeArraySizeException.
     */
    public static final byte[] copyOfRange(byte[] original, int from, int to) {
        byte[] range = new byte[to - from];
        System.arraycopy(original, from, range, 0, to - from);
        return range;
    }   

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("my");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
