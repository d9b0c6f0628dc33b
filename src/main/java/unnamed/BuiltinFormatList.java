package unnamed;

import java.io.IOException;

import multime.MultiME;

public final class BuiltinFormatList extends Document
{
   public static StringResource[] builtinFormats;

   static
   {
      MultiME.classLoaded("dd");
      // getBuiltinFormats returns entries in this order. staticClinitSuperClone rebuilds the same
      // list, so any change must be made in both places.
      builtinFormats = new StringResource[]
      {
         DocumentProperties.title,
         DocumentProperties.subject,
         DocumentProperties.keywords,
         DocumentProperties.template,
         DocumentProperties.pageCount,
         DocumentProperties.wordCount,
         DocumentProperties.charCount,
         DocumentProperties.comments,
         DocumentProperties.author,
         DocumentProperties.revNumber,
         DocumentProperties.appName,
         DocumentProperties.creationDate,
         DocumentProperties.lastSave,
         DocumentProperties.size
      };
   }

   public BuiltinFormatList(String s) throws IOException
   {
      super(s);
   }

   public final StringResource[] getBuiltinFormats()
   {
      // Returns the shared static array itself, so a change made through one instance is seen by
      // all.
      return builtinFormats;
   }

   public static void staticClinitSuperClone()
   {
      MultiME.classLoaded("dd");
      builtinFormats = new StringResource[]
      {
         DocumentProperties.title,
         DocumentProperties.subject,
         DocumentProperties.keywords,
         DocumentProperties.template,
         DocumentProperties.pageCount,
         DocumentProperties.wordCount,
         DocumentProperties.charCount,
         DocumentProperties.comments,
         DocumentProperties.author,
         DocumentProperties.revNumber,
         DocumentProperties.appName,
         DocumentProperties.creationDate,
         DocumentProperties.lastSave,
         DocumentProperties.size
      };
   }

   public static void staticSuperCleaningRoutine()
   {
   }
}
