/*
 * Reads a page whose 4-byte position entries begin at offset and whose run count is the unsigned
 * byte at offset 511. getStart and getEnd read consecutive entries, so run i spans entry i to
 * entry i+1.
 */
package unnamed;

import multime.MultiME;

public abstract class FormattedDiskPage {
  public int runCount;
  public byte[] data;
  public int offset;

  static {
    MultiME.classLoaded("bj");
  }
  
  public FormattedDiskPage() {}
  
  public FormattedDiskPage(byte[] buf, int offset) {
    this.runCount = ByteReader.readUnsignedByte(buf, offset + 511);
    data = buf;
    this.offset = offset;
  }
  
  public final int getStart(int i) {
    return ByteReader.readInt(data, offset + i * 4);
  }
  
  public final int getEnd(int i) {
    // For example, run 2 ends at the int at offset+12, the same entry where run 3 starts.
    return ByteReader.readInt(data, offset + (i + 1) * 4);
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("bj");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
