package unnamed;

import multime.MultiME;

/**
 * Carries the changed sheet. ExcelDocument casts it to Worksheet.
 */
public final class SheetChangeEvent extends ModelEvent
{
   public Sheet sheet;

   static
   {
      MultiME.classLoaded("d");
   }

   public SheetChangeEvent(Sheet sheet)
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
