/*
 * Keeps a process-wide list of OleFont entries addressed by index, seeded with a default font at
 * index 0. addFont appends to it, and resetFonts returns the list to that single default.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

public final class OleFontRegistry
{
   private static Vector fonts;

   static
   {
      MultiME.classLoaded("cu");
      fonts = new Vector();
      fonts.addElement(new OleFont());
   }

   private OleFontRegistry()
   {
      ;
   }

   public static final void addFont(OleFont font)
   {
      fonts.addElement(font);
   }

   public static final OleFont getFont(int index)
   {
      // Any index outside 0 to size - 1, negative ones included, throws IndexOutOfBoundsException.
      if (fonts.size() > index && index >= 0)
      {
         return (OleFont)fonts.elementAt(index);
      }
      throw new IndexOutOfBoundsException("Unable to get OLEFontBean " +
                                          "for requested index " + index);
   }

   public static final void resetFonts()
   {
      fonts.removeAllElements();
      fonts.addElement(new OleFont());
   }

   public static void staticClinitSuperClone()
   {
      MultiME.classLoaded("cu");
      fonts = new Vector();
      fonts.addElement(new OleFont());
   }

   public static void staticSuperCleaningRoutine()
   {
      // After this, every method fails with NullPointerException until staticClinitSuperClone
      // rebuilds the list.
      fonts = null;
   }
}
