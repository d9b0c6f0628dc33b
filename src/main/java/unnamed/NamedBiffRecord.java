package unnamed;

import multime.MultiME;

public final class NamedBiffRecord extends BiffRecord
{
   public StoredDocument payload;

   static
   {
      MultiME.classLoaded("dl");
   }

   /**
    * Fresh record with no payload. setName cuts the name to 31 chars.
    */
   public NamedBiffRecord(String name, int height)
   {
      super();

      this.payload = null;

      setName(name);
      setHeight(height);
      setFlagB((byte)0x1);
      setFlagA((byte)0x2);

   }

   public NamedBiffRecord(int recordIndex, byte[] data, int start)
   {
      super(recordIndex, data, start);

      this.payload = null;
   }

   /**
    * Same result as the base: true while height is below 4096.
    */
   public final boolean isVisible()
   {
      boolean test = super.isVisible();

      return test;
   }

   /**
    * Always false for this record type.
    */
   public final boolean isCompressed()
   {
      return false;
   }

   public static void staticClinitSuperClone()
   {
      MultiME.classLoaded("dl");
   }

   public static void staticSuperCleaningRoutine()
   {
   }
}
