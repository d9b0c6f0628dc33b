package unnamed;

import java.io.IOException;
import java.io.InputStream;

import multime.MultiME;

public final class PropertySetFactory
{
   static
   {
      MultiME.classLoaded("dh");
   }

   /**
    * Wraps the stream in DocumentInfo when summary info is present, else returns the plain
    * PropertySetReader. Callers get a PropertySetReader either way.
    */
   public static final PropertySetReader read(InputStream in)
      throws TruncatedPropertySetException, NoPropertySetStreamException, UnexpectedPropertySetTypeException, IOException
   {
      // This constructor reads in to its end and throws the parse exceptions.
      PropertySetReader source = new PropertySetReader(in);

      // Only the first section's format id decides whether the result is wrapped.
      if (source.hasSummaryInfo())
      {
         return new DocumentInfo(source);
      }
      return source;
   }

   public static void staticClinitSuperClone()
   {
      MultiME.classLoaded("dh");
   }

   public static void staticSuperCleaningRoutine()
   {
   }
}
