/*
 * IOException subtype with an optional message; the static block and staticClinitSuperClone both
 * report the class to MultiME.
 */
package unnamed;

import java.io.IOException;

import multime.MultiME;

public final class IoFailure extends IOException
{
   static
   {
      MultiME.classLoaded("dm");
   }

   public IoFailure()
   {
      super();
   }

   public IoFailure(String msg)
   {
      super(msg);
   }

   public static void staticClinitSuperClone()
   {
      MultiME.classLoaded("dm");
   }

   public static void staticSuperCleaningRoutine()
   {
   }
}
