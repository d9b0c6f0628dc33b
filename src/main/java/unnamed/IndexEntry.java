package unnamed;

import multime.MultiME;

public final class IndexEntry {
  private static BitMask mask15;
  private static BitMask extraMask;
  public int version;
  public byte flags;
  public byte[] reserved = new byte[3];
  public XfRecord extra;

  static {
    MultiME.classLoaded("bq");
    mask15 = new BitMask(15);
    new BitMask(16);
    extraMask = new BitMask(32);
  }
  
  public IndexEntry(byte[] array, int offset) {
    version = ByteReader.readInt(array, offset);
    offset += 4;
    flags = array[(offset++)];
    System.arraycopy(array, offset, reserved, 0, reserved.length);
    offset += reserved.length;
    if (extraMask.getValue((int) flags) > 0) {
      extra = new XfRecord(array, offset);
    }
  }
  
  public final int getSize() {
    if (extra == null) {
      return 8;
    }
    return 8 + extra.size();
  }
  
  public final boolean equals(Object obj) {
    if (obj == null) return false;
    IndexEntry entry = (IndexEntry) obj;
    return ((extra != null) ? extra.equals(entry.extra) : entry.extra == null) && 
      (entry.version == version) && 
      (entry.flags == flags) && 
      (ArrayUtil.arraysEqual(entry.reserved, reserved));
  }
  
  public final byte[] toBytes() {
    byte[] array = new byte[getSize()];
    int offset = 0;
    ByteReader.writeInt(array, version);
    array[(offset + 4)] = flags;
    System.arraycopy(reserved, 0, array, offset + 5, 3);
    if (extra != null) {
      byte[] b = extra.toBytes();
      System.arraycopy(b, 0, array, offset + 8, b.length);
    }
    return array;
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("bq");
    mask15 = new BitMask(15);
    new BitMask(16);
    extraMask = new BitMask(32);
  }
  
  public static void staticSuperCleaningRoutine() {
    mask15 = null;
    extraMask = null;
  }
}
