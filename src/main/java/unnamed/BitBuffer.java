/*
 * Packs values into a byte array as 16-bit words, byte runs or bit fields gathered in
 * bitAccumulator, and hands unread bytes back through readBytes. writePos and readPos index the
 * same array, and no write checks capacity, so callers keep writePos within data.length.
 */
package unnamed;

import multime.MultiME;

/**
 * Buffer for fast bit IO
 */
public class BitBuffer
{
    public byte[] data;
    public int readPos, writePos, bitAccumulator, bitCount;

    static
    {
        MultiME.classLoaded("sa");
    }

    public BitBuffer()
    {
        this(4096);
    }

    public BitBuffer(int size)
    {
        data = new byte[size];
    }

    public final void reset()
    {
        bitCount = 0;
        writePos = 0;
        readPos = 0;
    }

    /**
     * Little-endian: 0x1234 stores 0x34, then 0x12; bits above 16 are dropped.
     */
    public final void writeShort(int value)
    {
        data[writePos++] = (byte) value;
        data[writePos++] = (byte) (value >> 8);
    }

    public final void writeBytes(byte[] source, int start, int length)
    {
        System.arraycopy(source, start, data, writePos, length);
        writePos += length;
    }

    /**
     * Stores the one or two bytes holding pending bits and clears the accumulator, so the next
     * field starts on a byte boundary.
     */
    public final void flushBits()
    {
        if (bitCount > 0)
        {
            data[writePos++] = (byte) bitAccumulator;
            if (bitCount > 8)
            {
                data[writePos++] = (byte) (bitAccumulator >>> 8);
            }
        }
        bitAccumulator = 0;
        bitCount = 0;
    }

    /**
     * Puts value at bit position bitCount, low bit first, and stores two bytes once 16 bits are
     * pending. Example: writeBits(5, 3) then writeBits(0x1FFF, 13) gives 0xFFFD, stored as 0xFD,
     * 0xFF. value must have no bits above length, or they spill into later fields.
     */
    public final void writeBits(int value, int length)
    {
        bitAccumulator |= value << bitCount;
        bitCount += length;
        if (bitCount >= 16)
        {
            data[writePos++] = (byte) bitAccumulator;
            data[writePos++] = (byte) (bitAccumulator >>> 8);
            bitAccumulator >>>= 16;
            bitCount -= 16;
        }
    }

    public final void writeShortBigEndian(int value)
    {
        data[writePos++] = (byte) (value >> 8);
        data[writePos++] = (byte) value;
    }

    public final boolean isEmpty()
    {
        if (writePos == 0)
        {
            return true;
        }
        return false;
    }

    public final int readBytes(byte[] dest, int start, int count)
    {
        // Only one whole pending byte is moved into the array; fewer than 8 pending bits stay in
        // the accumulator.
        if (bitCount >= 8)
        {
            data[writePos++] = (byte) bitAccumulator;
            bitAccumulator >>>= 8;
            bitCount -= 8;
        }
        // Asking for more than is unread copies everything and rewinds both positions to zero.
        // Asking for exactly the unread amount leaves them where they are. Example: 10 unread,
        // count 16 copies 10 and returns 10.
        if (count > (writePos - readPos))
        {
            count = (writePos - readPos);
            System.arraycopy(data, readPos, dest, start, count);
            readPos = 0;
            writePos = 0;
        }
        else
        {
            System.arraycopy(data, readPos, dest, start, count);
            readPos += count;
        }
        return count;
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("sa");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

}
