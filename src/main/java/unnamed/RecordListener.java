package unnamed;

import multime.MultiME;

/**
 * A Sink that is handed each record of its ids; a non-zero result stops the record loop. It may
 * fail with LookupException.
 */
public abstract class RecordListener implements Sink
{
   static
   {
      MultiME.classLoaded("df");
   }

   public abstract short processRecord(Record record) throws LookupException;

   /**
    * Repeats the static initializer's call.
    */
   public static void staticClinitSuperClone()
   {
      MultiME.classLoaded("df");
   }

   public static void staticSuperCleaningRoutine()
   {
   }
}
