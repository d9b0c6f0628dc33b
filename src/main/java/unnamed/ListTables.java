package unnamed;

import java.util.Hashtable;

/**
 * The list tables of a Word document: the lists (LSTF and their levels, by list id) and the list
 * overrides (LFO) that paragraphs name by their 1-based ilfo.
 */
public final class ListTables {
  private final Hashtable lists = new Hashtable();
  private final ObjectArrayList overrides = new ObjectArrayList();

  public ListTables(byte[] table, int lstOffset, int lfoOffset) {
    int count = ByteReader.readShort(table, lstOffset);
    lstOffset += 2;
    int levelOffset = lstOffset + count * 28;
    for (int i = 0; i < count; i++, lstOffset += 28) {
      XfRecord[] levels = new XfRecord[(table[lstOffset + 26] & 1) != 0 ? 1 : 9];
      for (int j = 0; j < levels.length; j++) {
        levels[j] = new XfRecord(table, levelOffset);
        levelOffset += levels[j].size();
      }
      lists.put(new Integer(ByteReader.readInt(table, lstOffset)), levels);
    }
    int lfoCount = ByteReader.readInt(table, lfoOffset);
    lfoOffset += 4;
    int lfolvlOffset = lfoOffset + lfoCount * 16;
    for (int i = 0; i < lfoCount; i++, lfoOffset += 16) {
      DocHeader lfo = new DocHeader(table, lfoOffset);
      for (int j = 0; j < lfo.count; j++) {
        while (table[lfolvlOffset] == -1) {
          lfolvlOffset++;
        }
        IndexEntry level = new IndexEntry(table, lfolvlOffset);
        lfo.setSegment(j, level);
        lfolvlOffset += level.getSize();
      }
      overrides.add(lfo);
    }
  }

  /** The list override of a paragraph's ilfo (1-based). */
  public final DocHeader getEntry(int ilfo) {
    return (DocHeader) overrides.get(ilfo - 1);
  }

  /** Level ilvl of the list lsid, or null. */
  public final XfRecord getXf(int lsid, int ilvl) {
    XfRecord[] levels = (XfRecord[]) lists.get(new Integer(lsid));
    return levels != null && ilvl >= 0 && ilvl < levels.length ? levels[ilvl] : null;
  }
}
