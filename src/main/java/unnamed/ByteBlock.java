/*
 * A formula token with no content of its own: both constructors and write do nothing, and getSize
 * always reports seven.
 */
package unnamed;

import multime.MultiME;

public final class ByteBlock
  extends FormulaToken {

  static {
    MultiME.classLoaded("bb");
  }
  
  public ByteBlock() {}
  
  public ByteBlock(byte[] array, int offset) {}
  
  public final void write(byte[] array, int offset) {}
  
  public final int getSize() {
    return 7;
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("bb");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
