package unnamed;

/**
 * The section table (PlcfSed): one Sepx a section, with the SEPX read from the
 * WordDocument stream.
 */
public final class SectionTable {
  public ObjectArrayList entries = new ObjectArrayList();

  public SectionTable(byte[] main, byte[] table, int offset, int size) {
    // Each SED is 12 bytes, with fcSepx at offset 2.
    Plc plc = new Plc(table, offset, size, 12);
    for (int i = 0; i < plc.count; i++) {
      DataRecord sed = plc.getRecord(i);
      int fcSepx = ByteReader.readInt(sed.getData(), 2);
      byte[] sepx = new byte[0];
      // An offset outside the stream, such as -1, leaves the section with no SPRMs.
      if (fcSepx >= 0 && fcSepx + 2 <= main.length) {
        int cb = ByteReader.readUnsignedShort(main, fcSepx);
        // cb is clipped to what follows its own 2 bytes, so a short stream gives fewer SPRM bytes
        // instead of an exception.
        sepx = new byte[Math.min(cb, main.length - fcSepx - 2)];
        System.arraycopy(main, fcSepx + 2, sepx, 0, sepx.length);
      }
      entries.add(new Sepx(sed.start, sed.end, sepx));
    }
  }
}
