package unnamed;

import multime.MultiME;

/**
 * Carries the changed sheet. ExcelDocument casts it to ContentModel.
 */
public final class SheetChangeEvent extends Dispatcher
{
   public Source sheet;

   static
   {
      MultiME.classLoaded("d");
   }

   public SheetChangeEvent(Source sheet)
   {
      this.sheet = sheet;
   }

   public static void staticClinitSuperClone()
   {
      MultiME.classLoaded("d");
   }

   public static void staticSuperCleaningRoutine()
   {
   }
}
