/*
 * Holds one 128-byte directory entry in its own buffer and reads and writes its fields through
 * offset helpers bound to that buffer. One constructor builds a blank entry with no links and an
 * empty name. The other copies 128 bytes out of a larger array and decodes the name from its
 * 16-bit slots. Setters write straight into the buffer, and sibling links are stored as the linked
 * entry's recordIndex, so that index must be set before the entry is linked. Subclasses decide
 * whether the entry is a storage.
 */
package unnamed;

import multime.MultiME;

/**
 * Fixed 128-byte directory entry. A name of up to 31 UTF-16 chars sits at bytes 0-63, its byte
 * length at 64, the entry type and colour at 66 and 67, prev/next/child indexes at 68, 72 and 76,
 * a 16-byte class id at 80, the start block at 116 and the stream size at 120. Index -1 means no
 * link.
 */
public abstract class EntryRecord implements Linkable
{
   public String name;
   /**
    * Backing buffer for every field; only this copy is written, never the source array given to
    * the reading constructor.
    */
   private byte[] data = new byte[128];
   private OffsetShortField nameSize;
   private ByteField type;
   private ByteField color;
   private OffsetInt prevIndex;
   private OffsetInt nextIndex;
   private OffsetInt childIndex;

   public GuidBytes clsid;

   private OffsetInt startBlock;
   private OffsetInt streamSize;


   /**
    * Position of this entry in its table, -1 for a new entry; other entries store this number as
    * their link value.
    */
   public int recordIndex;

   static
   {
      MultiME.classLoaded("de");
   }

   public EntryRecord()
   {
      ArrayUtil.fill(this.data, (byte)0);
      this.nameSize = new OffsetShortField(64);
      this.type = new ByteField(66);
      this.color = new ByteField(67);
      this.prevIndex = new OffsetInt(68, -1, data);
      this.nextIndex = new OffsetInt(72, -1, data);
      this.childIndex = new OffsetInt(76, -1, data);
      this.clsid = new GuidBytes(data, 80);
      new OffsetInt(96, 0, data);

      new OffsetInt(100, 0, data);
      new OffsetInt(104, 0, data);
      new OffsetInt(108, 0, data);
      new OffsetInt(112, 0, data);
      this.startBlock = new OffsetInt(116);

      this.streamSize = new OffsetInt(120, 0, data);

      this.recordIndex = -1;
      // Writes 2 as the name length (no chars plus the terminator) and zeroes all 64 name bytes.
      this.setName("");


      this.setNextSibling(null);
      this.setPrevSibling(null);
   }

   public EntryRecord(int recordIndex, byte[] data, int start)
   {
      // Throws IndexOutOfBoundsException unless data holds 128 bytes from start.
      System.arraycopy(data, start, this.data, 0, 128);

      this.nameSize = new OffsetShortField(64, this.data);
      this.type = new ByteField(66, this.data);
      this.color = new ByteField(67, this.data);
      this.prevIndex = new OffsetInt(68, this.data);
      this.nextIndex = new OffsetInt(72, this.data);
      this.childIndex = new OffsetInt(76, this.data);
      this.clsid = new GuidBytes(this.data, 80);

      new OffsetInt(96, this.data);
      new OffsetInt(100, this.data);
      new OffsetInt(104, this.data);
      new OffsetInt(108, this.data);
      new OffsetInt(112, this.data);
      this.startBlock = new OffsetInt(116, this.data);
      this.streamSize = new OffsetInt(120, this.data);

      this.recordIndex = recordIndex;

      // The stored length counts bytes including a 2-byte terminator, so 12 gives 5 chars; any
      // length below 4 leaves the name empty.
      int nameCharCount = (this.nameSize.shortValue / 2) - 1;

      if (nameCharCount < 1)
      {
         this.name = "";

         return;
      }

      char[] nameChars = new char[nameCharCount];

      int byteOffset = 0;
      int ch = 0;

      for (; ch < nameCharCount; ++ ch)
      {
         // Each char is one 16-bit value taken from consecutive 2-byte slots starting at byte 0.
         nameChars[ch] = (char)new OffsetShortField(byteOffset, this.data).shortValue;

         byteOffset += 2;
      }

      this.name = new String(nameChars, 0, nameCharCount);
   }

   public final void setStartBlock(int block)
   {
      this.startBlock.setValue(block, data);
   }

   public final int getStartBlock()
   {
      return this.startBlock.value;
   }

   public final int getSize()
   {
      return this.streamSize.value;
   }

   public boolean isSmall()
   {
      return isSmallSize(this.streamSize.value);
   }

   /**
    * Sizes below 4096 count as small, so 4095 is small and 4096 is not; negative sizes also count
    * as small.
    */
   public static final boolean isSmallSize(int size)
   {
      boolean test = true;

      if (size >= 4096)
      {
         test = false;
      }

      return test;
   }

   public abstract boolean isStorage();


   public final void setName(String newName)
   {
      char[] nameChars = newName.toCharArray();
      int i = 0;
      // Names longer than 31 chars are cut, and the name field keeps the cut form.
      int nameCharCount = Math.min(nameChars.length, 31);

      this.name = new String(nameChars, 0, nameCharCount);

      short byteOffset = 0;

      for (i = 0; i < nameCharCount; ++ i)
      {
         new OffsetShortField(byteOffset, (short)nameChars[i], data);
         byteOffset += 2;
      }

      // Zeroes the remaining slots up to 32, so bytes left over from an older, longer name are
      // cleared.
      for (; i < 32; ++ i)
      {
         new OffsetShortField(byteOffset, (short)0, data);
         byteOffset += 2;
      }
      // Length in bytes with the terminator, for example "Root" gives (4 + 1) * 2 = 10.
      this.nameSize.setValueAndWrite((short)((nameCharCount + 1) * 2), data);
   }

   /**
    * null zeroes bytes 80-95. Otherwise the class id is written in mixed-endian form and the
    * reference is kept.
    */
   public final void setClsid(GuidBytes clsid)
   {
      this.clsid = clsid;
      if (clsid == null)
      {
         ArrayUtil.fill(this.data, 80, 96, (byte)0);
      }
      else
      {
         this.clsid.toMixedEndian(data, 80);
      }
   }

   public final void setType(byte value)
   {
      this.type.setAndWrite(value, data);
   }

   public final void setColor(byte value)
   {
      this.color.setAndWrite(value, data);
   }

   public final int getChildIndex()
   {
      return this.childIndex.value;
   }

   public void setSize(int size)
   {
      this.streamSize.setValue(size, data);
   }

   public final int getNextIndex()
   {
      return this.nextIndex.value;
   }

   public final int getPrevIndex()
   {
      return this.prevIndex.value;
   }

   public static final boolean isValidIndex(int index)
   {
      // Only -1 means no link; other negative values pass as valid.
      return index != -1;
   }

   /**
    * The sibling must be a EntryRecord. Its recordIndex is stored, or -1 for null.
    */
   public final void setNextSibling(Linkable sibling)
   {
      this.nextIndex.setValue(sibling == null ? -1 :
                              ((EntryRecord)sibling).recordIndex, data);
   }

   public final void setPrevSibling(Linkable sibling)
   {
      // Same rule as setNextSibling: null stores -1, otherwise the sibling's recordIndex at the
      // time of the call.
      this.prevIndex.setValue(sibling == null ? -1 :
                              ((EntryRecord)sibling).recordIndex, data);
   }

   public static void staticClinitSuperClone()
   {
      // Repeats the static initializer's MultiME.classLoaded report.
      MultiME.classLoaded("de");
   }

   public static void staticSuperCleaningRoutine()
   {
   }
}
