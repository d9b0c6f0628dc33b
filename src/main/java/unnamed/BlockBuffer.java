/*
 * Moves data between flat byte arrays and runs of 512-byte blocks. splitIntoBlocks cuts an array
 * into new blocks padded with 0xFF. copyFromBlocks reads a range back out of a block array,
 * starting at any byte offset. The public constructor wraps bytes read from a RawBlock. Both
 * static methods assume that every block they touch holds 512 bytes.
 */
package unnamed;

import java.io.IOException;

import multime.MultiME;

public final class BlockBuffer extends BigBlock
{
  private byte[] bytes;

  static
  {
    MultiME.classLoaded ("jl");
  }

  public BlockBuffer (RawBlock block) throws IOException
  {
    bytes = block.readBytes ();
  }

  private BlockBuffer ()
  {
    bytes = new byte[512];
    ArrayUtil.fill (bytes, (byte) 0xFF);
  }

  public static final BlockBuffer[] splitIntoBlocks (byte[] d, int sz)
  {
    // Rounds up, so sz 1000 gives 2 blocks and sz 0 gives none; sz rather than d.length sets the
    // count, so blocks past the end of d stay all 0xFF.
    BlockBuffer[] blocks = new BlockBuffer[(sz + 512 - 1) / 512];
    int offset = 0;

    for (int i = 0; i < blocks.length; i++)

    {
      blocks[i] = new BlockBuffer ();

      if (offset < d.length)
      {
        int len = Math.min (512, d.length - offset);
        System.arraycopy (d, offset, blocks[i].bytes, 0, len);
        if (len != 512)
        {
          ArrayUtil.fill (blocks[i].bytes, len, 512, (byte) 0xFF);
        }
      }
      else
      {
        ArrayUtil.fill (blocks[i].bytes, (byte) 0xFF);
      }

      offset += 512;
    }

    return blocks;
  }

  public static final void copyFromBlocks (BlockBuffer[] blocks, byte[] data, int offset)
  {
    // Example: offset 600 with 1000 bytes gives firstBlock 1 at byte 88 and lastBlock 3, so 424,
    // 512 and 64 bytes are copied; the array must reach lastBlock or arraycopy throws.
    int firstBlock = offset / 512;
    int firstOffset = offset % 512;
    int lastBlock = (data.length + offset - 1) / 512;

    if (firstBlock == lastBlock)
    {
      System.arraycopy (blocks[firstBlock].bytes, firstOffset, data, 0, data.length);
      return;
    }
    else
    {
      int dataPosition = 0;

      /// Skip first offset bytes in first block.

      System.arraycopy (
      blocks[firstBlock].bytes,
      firstOffset,
      data,
      dataPosition,
      512 - firstOffset);

      dataPosition += (512 - firstOffset);

      for (int i = firstBlock + 1; i < lastBlock; i++)
      {
        System.arraycopy (
        blocks[i].bytes,
        0,
        data,
        dataPosition,
        512);

        dataPosition += 512;
      }

      System.arraycopy (
      blocks[lastBlock].bytes,
      0,
      data,
      dataPosition,
      data.length - dataPosition);
    }
  }

  public static void staticClinitSuperClone ()
  {
    MultiME.classLoaded ("jl");
  }

  public static void staticSuperCleaningRoutine ()
  {
  }
}
