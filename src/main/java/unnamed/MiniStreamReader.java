/*
 * Opens a compound file's mini stream: the blocks of the root entry's chain are joined into one
 * small-block list, then the mini FAT chain starting at miniFatStart is applied to that list by
 * AllocationTableReader.
 */
package unnamed;

import java.io.IOException;

import multime.MultiME;

public final class MiniStreamReader {

  static {
    MultiME.classLoaded("bg");
  }

  public static final BlockList openStream(DataReader reader, RootRecord root, int miniFatStart) throws IOException {
    SmallBlockList stream = new SmallBlockList(Block64.joinBlocks(reader.fetchBlocks(root.getStartBlock())));
    new AllocationTableReader(reader.fetchBlocks(miniFatStart), stream);
    return stream;
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("bg");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
