package unnamed;

import multime.MultiME;

public final class FontHeightMapper
{
   static
   {
      MultiME.classLoaded("db");
   }

   /**
    * Maps a height to 8 (small), 16 (large) or 0 for anything in between.
    */
   public static final int selectHeight(int defaultHeight)
   {
      int fontHeight = 0;

      // Boundaries: 12 gives 8, 24 gives 16, 13 to 23 give 0.
      if (defaultHeight <= 12)
      {
         fontHeight = 8;
      }
      else if (defaultHeight >= 24)
      {
         fontHeight = 16;
      }

      return fontHeight;
   }

   public static void staticClinitSuperClone()
   {
      MultiME.classLoaded("db");
   }

   public static void staticSuperCleaningRoutine()
   {
   }
}
