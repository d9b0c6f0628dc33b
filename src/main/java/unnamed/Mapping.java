package unnamed;

import multime.MultiME;

/**
 * Sinks that parse a short from a buffer. Parsing may fail with LookupException.
 */
public abstract class Mapping implements Sink
{
   static
   {
      MultiME.classLoaded("df");
   }

   public abstract short lookup(BufferReader buffer) throws LookupException;

   public static void staticClinitSuperClone()
   {
      MultiME.classLoaded("df");
   }

   public static void staticSuperCleaningRoutine()
   {
   }
}
