package unnamed;

import java.io.IOException;
import java.io.InputStream;

import multime.MultiME;

public final class WorkbookFactory
{
   static
   {
      MultiME.classLoaded("dh");
   }

   /**
    * Wraps the stream in DocumentInfo when summary info is present, else returns the plain
    * ByteSource. Callers get a ByteSource either way.
    */
   public static final ByteSource read(InputStream in)
      throws SpreadsheetError, ValidationException, StorageException, IOException
   {
      ByteSource source = new ByteSource(in);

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
