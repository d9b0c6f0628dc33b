package unnamed;

import multime.MultiME;

/**
 * One-byte record. write stores 18 to match getLength, and the data constructor reads nothing.
 */
public final class SpacerRecord extends BaseRecord
{
   static
   {
      MultiME.classLoaded("do");
   }

   public SpacerRecord()
   {
      super();
   }

   public SpacerRecord(byte[] data, int offset)
   {
      super();
   }

   public final void write(byte[] data, int offset)
   {
      data[offset] = 18;
   }

   public final int getLength()
   {
      return 1;
   }

   public static void staticClinitSuperClone()
   {
      MultiME.classLoaded("do");
   }

   public static void staticSuperCleaningRoutine()
   {
   }
}
