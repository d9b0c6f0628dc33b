/*
 * Document subtype whose only added behaviour is the fixed list of summary properties it offers
 * for display, from title to size. The list lives in one static array shared by all instances.
 */
package unnamed;

import java.io.IOException;

import multime.MultiME;

public final class SummaryDocument extends Document
{
   /**
    * Public and mutable: reassigning or editing it changes the list for every instance.
    */
   public static StringResource[] shownProperties;

   static
   {
      MultiME.classLoaded("dd");
      // getShownProperties returns entries in this order. staticClinitSuperClone rebuilds the same
      // list, so any change must be made in both places.
      shownProperties = new StringResource[]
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

   public SummaryDocument(String path) throws IOException
   {
      super(path);
   }

   /**
    * Returns the shared array itself, not a copy, so a caller that writes into it changes what
    * every instance returns.
    */
   public final StringResource[] getShownProperties()
   {
      return shownProperties;
   }

   public static void staticClinitSuperClone()
   {
      MultiME.classLoaded("dd");
      // Builds a new array, so a reference taken earlier from getShownProperties keeps the old
      // one.
      shownProperties = new StringResource[]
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
