/*
 * Random whose bytes come from a hash chain: fillBytes finishes the MessageHash into block and
 * hands out its bytes. Whenever block runs out, it rehashes the block together with a rising
 * counter. nextInt and next assemble those bytes big-endian, and setSeed and mixSeed feed extra
 * input into the same hash.
 */
package unnamed;

import java.util.Random;

import multime.MultiME;

public final class HashRandom extends Random
{
    private long counter;
    private MessageHash generator;
    private byte[] block;

    private byte[] intValue;
    private byte[] longValue;

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("sf");
        new HashRandom();
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static
    {
        HashRandom.staticClinitSuperClone();
    }

    public HashRandom()
    {
        // Random's constructor calls the overridden setSeed with 0 before generator exists.
        // setSeed skips zero, so nothing touches the null generator.
        super(0L);
        counter = 1L;
        generator = new MessageHash();
        block = new byte[generator.getHashSize()];
        intValue = new byte[4];
        longValue = new byte[8];
        setSeed(System.currentTimeMillis());
    }

    public final void mixSeed(byte seed[])
    {
        generator.update(seed, 0, seed.length);
    }

    public final void fillBytes(byte b[])
    {
        int index = 0;
        generator.finish(block, 0);
        for (int i = 0; i != b.length; i++)
        {
            if (index == block.length)
            {
                byte bytes[] = longToBytes(counter++);
                generator.update(bytes, 0, bytes.length);
                generator.update(block, 0, block.length);
                generator.finish(block, 0);
                index = 0;
            }
            b[i] = block[index++];
        }
        // Feeding the counter and last block back in after the loop makes the next call start from
        // a different hash.
        byte bytes[] = longToBytes(counter++);
        generator.update(bytes, 0, bytes.length);
        generator.update(block, 0, block.length);
    }

    public final void setSeed(long seed)
    {
        if (seed != 0)
        {
            mixSeed(longToBytes(seed));
        }
    }

    public final int nextInt()
    {
        int val = 0;
        fillBytes(intValue);
        for (int i = 0; i < 4; i++)
        {
            val <<= 8;
            val += (intValue[i] & 0xff);
        }
        return val;
    }

    public final int next(int numBits)
    {
        int numBytes = (numBits + 7) / 8;
        byte b[] = new byte[numBytes];
        fillBytes(b);
        int next = 0;
        for (int i = 0; i < numBytes; i++)
        {
            next <<= 8;
            next += (b[i] & 0xff);
        }
        // Keeps the low numBits bits. Example: numBits 12 reads 2 bytes and masks with 0xFFF. For
        // numBits 32 the mask casts to -1 and keeps all bits.
        return next & (int) ((1L << numBits) - 1);
    }

    /**
     * Writes little-endian into the shared longValue array, which the next call overwrites, so
     * each result must be used at once.
     */
    private byte[] longToBytes(long lng)
    {
        for (int i = 0; i != 8; i++)
        {
            longValue[i] = (byte) lng;
            lng >>>= 8;
        }
        return longValue;
    }
}
