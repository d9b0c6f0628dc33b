/*
 * Directory entry for a stream, never a storage. The name-and-size constructor marks it as type 2
 * and colour 1, and both constructors leave payload null.
 */
package unnamed;

import multime.MultiME;

public final class StreamRecord extends EntryRecord
{
   public StoredDocument payload;

   static
   {
      MultiME.classLoaded("dl");
   }

   public StreamRecord(String name, int size)
   {
      // The base constructor writes an empty name and -1 links first; setName then replaces the
      // name, while the links stay -1.
      super();

      this.payload = null;

      setName(name);
      setSize(size);
      setColor((byte)0x1);
      setType((byte)0x2);

   }

   public StreamRecord(int recordIndex, byte[] data, int start)
   {
      super(recordIndex, data, start);

      this.payload = null;
   }

   /**
    * Same result as the base: true while the size is below 4096.
    */
   public final boolean isSmall()
   {
      return super.isSmall();
   }

   public final boolean isStorage()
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
