/*
 * Keeps a reference to a byte range inside a shared array and lets subclasses name its kind
 * through getType. getBytes copies that range into a new array, and toString reports the start
 * position, length and type.
 */
package unnamed;

import multime.MultiME;

public abstract class AbstractImage {
  public int offset;
  public int length;
  public byte[] data;

  static {
    MultiME.classLoaded("bv");
  }
  
  public AbstractImage() {}
  
  public AbstractImage(byte[] chunk, int offset, int length) {
    data = chunk;
    this.offset = offset;
    this.length = length;
  }
  
  public abstract String getType();
  
  /**
   * Returns null when the range runs past the end of the array rather than throwing. For example,
   * a 100-byte array with offset 90 and length 20 leaves 10 bytes, which is less than 20, so the
   * result is null. A negative offset or length reaches arraycopy, which throws.
   */
  public final byte[] getBytes() {
    if (data.length - offset < length) {
      return null;
    }
    byte[] buffer = new byte[length];
    System.arraycopy(data, offset, buffer, 0, length);
    return buffer;
  }
  
  public final String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("WordAbstractImage:\n");
    sb.append(new StringBuffer().append("startPos   = ").append(offset).append("\n").toString());
    sb.append(new StringBuffer().append("length     = ").append(length).append("\n").toString());
    sb.append(new StringBuffer().append("type       = ").append(getType()).append("\n").toString());
    return sb.toString();
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("bv");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
