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
    // Levels follow all the 28-byte LSTF records. For example, a count of 3 read at offset 0 puts
    // the first level at 2 + 84 = 86.
    int levelOffset = lstOffset + count * 28;
    for (int i = 0; i < count; i++, lstOffset += 28) {
      // If bit 0 of byte 26 is set, the list has one level, otherwise nine, read back to back.
      ListLevel[] levels = new ListLevel[(table[lstOffset + 26] & 1) != 0 ? 1 : 9];
      for (int j = 0; j < levels.length; j++) {
        levels[j] = new ListLevel(table, levelOffset);
        levelOffset += levels[j].size();
      }
      // Keyed by the record's first int, so a repeated id replaces the earlier levels.
      lists.put(new Integer(ByteReader.readInt(table, lstOffset)), levels);
    }
    int lfoCount = ByteReader.readInt(table, lfoOffset);
    lfoOffset += 4;
    int lfolvlOffset = lfoOffset + lfoCount * 16;
    for (int i = 0; i < lfoCount; i++, lfoOffset += 16) {
      ListOverride lfo = new ListOverride(table, lfoOffset);
      for (int j = 0; j < lfo.levelCount; j++) {
        // Bytes of 0xFF before a level override are skipped.
        while (table[lfolvlOffset] == -1) {
          lfolvlOffset++;
        }
        ListLevelOverride level = new ListLevelOverride(table, lfolvlOffset);
        lfo.setLevel(j, level);
        lfolvlOffset += level.getSize();
      }
      overrides.add(lfo);
    }
  }

  /** The list override of a paragraph's ilfo (1-based). */
  public final ListOverride getOverride(int ilfo) {
    return (ListOverride) overrides.get(ilfo - 1);
  }

  /** Level ilvl of the list lsid, or null. */
  public final ListLevel getLevel(int lsid, int ilvl) {
    ListLevel[] levels = (ListLevel[]) lists.get(new Integer(lsid));
    return levels != null && ilvl >= 0 && ilvl < levels.length ? levels[ilvl] : null;
  }
}
