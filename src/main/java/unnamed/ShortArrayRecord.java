/*
 * Decodes a count-prefixed list of 16-bit values that starts at byte 32 of the given array.
 */
package unnamed;

import multime.MultiME;

public final class ShortArrayRecord
{
   public short[] entries;

   static
   {
      MultiME.classLoaded("di");
   }

   public ShortArrayRecord(byte[] data)
   {
      int loc = 32;
      short count = ByteReader.readShort(data, loc);

      loc += 2;
      this.entries = new short[count];

      for (int i = 0; i < count; ++ i)
      {
         this.entries[i] = ByteReader.readShort(data, loc);

         loc += 2;
      }
   }

   /**
    * Covers the count and the entries but not the 32 leading bytes, so 3 entries give 8.
    */
   public final int getByteLength()
   {
      return (this.entries.length * 2) + 2;
   }

   public static void staticClinitSuperClone()
   {
      MultiME.classLoaded("di");
   }

   public static void staticSuperCleaningRoutine()
   {
   }
}
