package unnamed;

import java.io.IOException;

import multime.MultiME;

public final class DocumentLoader {

  static {
    MultiME.classLoaded("bg");
  }

  public static final BlockList openStream(DataReader imp2, RootRecord entry, int idx) throws IOException {
    TextRecord2 stream = new TextRecord2(Block64.joinBlocks(imp2.fetchBlocks(entry.getStartBlock())));
    new AllocationTableReader(imp2.fetchBlocks(idx), stream);
    return stream;
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("bg");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
