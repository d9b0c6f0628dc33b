package unnamed;

import java.io.IOException;

import multime.MultiME;

public final class DocumentLoader {

  static {
    MultiME.classLoaded("bg");
  }

  public static final BlockSource openStream(SectorReader imp2, RootEntry entry, int idx) throws IOException {
    MiniStream stream = new MiniStream(Blocks.merge(imp2.readChain(entry.getStartBlock())));
    new AllocationTable(imp2.readChain(idx), stream);
    return stream;
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("bg");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
