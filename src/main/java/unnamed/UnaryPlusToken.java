package unnamed;

import multime.MultiME;

/**
 * One-byte token. write stores 18 to match getLength, and the data constructor reads nothing.
 */
public final class UnaryPlusToken extends OperatorToken
{
   static
   {
      MultiME.classLoaded("do");
   }

   public UnaryPlusToken()
   {
      super();
   }

   /**
    * data and offset are ignored, because nothing follows the tag.
    */
   public UnaryPlusToken(byte[] data, int offset)
   {
      super();
   }

   public final void write(byte[] data, int offset)
   {
      // Writes the single byte counted by getLength, so offset must leave room for one byte.
      data[offset] = 18;
   }

   public final int getLength()
   {
      return 1;
   }

   public static void staticClinitSuperClone()
   {
      MultiME.classLoaded("do");
   }

   public static void staticSuperCleaningRoutine()
   {
   }
}
