package unnamed;

import javax.microedition.lcdui.Font;

import multime.MultiME;

public final class FontHeightMapper
{
   static
   {
      MultiME.classLoaded("db");
   }

   /**
    * Maps a height in points to Font.SIZE_SMALL, Font.SIZE_LARGE or Font.SIZE_MEDIUM for anything
    * in between.
    */
   public static final int selectSize(int points)
   {
      int size = Font.SIZE_MEDIUM;

      // Boundaries: 12 gives small, 24 gives large, 13 to 23 give medium.
      if (points <= 12)
      {
         size = Font.SIZE_SMALL;
      }
      else if (points >= 24)
      {
         size = Font.SIZE_LARGE;
      }

      return size;
   }

   public static void staticClinitSuperClone()
   {
      MultiME.classLoaded("db");
   }

   public static void staticSuperCleaningRoutine()
   {
   }
}
