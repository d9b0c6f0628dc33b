/*
 * Reads one level override of a list override: an int startAt, an info byte and three reserved
 * bytes, 8 bytes in all, followed by a full ListLevel only when formattingMask reads a nonzero
 * value from info. getSize and toBytes follow that same layout, and ListTables steps to the next
 * override by getSize.
 */
package unnamed;

import multime.MultiME;

public final class ListLevelOverride {
  private static BitMask levelMask;
  private static BitMask formattingMask;
  public int startAt;
  public byte info;
  public byte[] reserved = new byte[3];
  public ListLevel level;

  static {
    MultiME.classLoaded("bq");
    levelMask = new BitMask(15);
    new BitMask(16);
    formattingMask = new BitMask(32);
  }
  
  public ListLevelOverride(byte[] array, int offset) {
    startAt = ByteReader.readInt(array, offset);
    offset += 4;
    info = array[(offset++)];
    System.arraycopy(array, offset, reserved, 0, reserved.length);
    offset += reserved.length;
    if (formattingMask.getValue(info) > 0) {
      level = new ListLevel(array, offset);
    }
  }
  
  public final int getSize() {
    if (level == null) {
      return 8;
    }
    // For example, an embedded level of 40 bytes makes the override 48 bytes.
    return 8 + level.size();
  }
  
  public final boolean equals(Object obj) {
    if (obj == null) return false;
    ListLevelOverride entry = (ListLevelOverride) obj;
    // Levels are compared only when this side has one; otherwise the other side must have none
    // too.
    return ((level != null) ? level.equals(entry.level) : entry.level == null) && 
      (entry.startAt == startAt) && 
      (entry.info == info) && 
      (ArrayUtil.arraysEqual(entry.reserved, reserved));
  }
  
  public final byte[] toBytes() {
    byte[] array = new byte[getSize()];
    int offset = 0;
    ByteReader.writeInt(array, startAt);
    array[(offset + 4)] = info;
    System.arraycopy(reserved, 0, array, offset + 5, 3);
    if (level != null) {
      byte[] b = level.toBytes();
      // The level bytes follow the 8-byte header.
      System.arraycopy(b, 0, array, offset + 8, b.length);
    }
    return array;
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("bq");
    levelMask = new BitMask(15);
    new BitMask(16);
    formattingMask = new BitMask(32);
  }
  
  public static void staticSuperCleaningRoutine() {
    levelMask = null;
    formattingMask = null;
  }
}
