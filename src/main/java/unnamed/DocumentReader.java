package unnamed;

import java.io.IOException;
import java.io.InputStream;

import multime.MultiME;

public final class DocumentReader {
  private SymbolIndex cache = new SymbolIndex();
  private boolean reading = false;

  static {
    MultiME.classLoaded("bw");
  }
  
  public final void load(EntryListener owner, String key) {
    register(owner, null, key);
  }
  
  public final void register(EntryListener owner, ComponentPath parent, String entryName) {
    if ((owner == null) || (entryName == null) || (entryName.length() == 0)) {
      throw new NullPointerException();
    }
    if (reading) throw new IllegalStateException();
    cache.register(owner, parent == null ? new ComponentPath() : parent, entryName);
  }
  
  public final void read(InputStream in) throws IOException {
    reading = true;
    FileFormat fileFormat = new FileFormat(in);
    DataReader importer = new DataReader(in);
    
    if (AbortRegistry.isAborted(in)) {
      throw new ReadAbortedException("User has aborted document reading.");
    }
    new AllocationTableReader(fileFormat.getFatSectorCount(), fileFormat.getFatSectors(), fileFormat.getExtraFatCount(), fileFormat.getExtraFatStart(), importer);

    NodeTree pole = new NodeTree(fileFormat.getDirectoryStart(), importer);
    
    if (AbortRegistry.isAborted(in)) {
      throw new ReadAbortedException("User has aborted document reading.");
    }
    walk(DocumentLoader.openStream(importer, pole.getRoot(), fileFormat.getMiniFatStart()), importer, pole.getRoot().children(), new ComponentPath());
  }
  
  private final void walk(BlockList fat, BlockList minifat, Cursor iterator, ComponentPath currentPath) throws IOException {
    while (iterator.hasNext()) {
      BiffRecord entry = (BiffRecord) iterator.next();
      String entryName = entry.name;
      if (entry.isCompressed()) {
        ComponentPath nextPath = new ComponentPath(currentPath, new String[]{entryName});
        walk(fat, minifat, ((NodeVisitor) entry).children(), nextPath);
        continue;
      }
      int startBlock = entry.getWidth();
      Cursor listeners;
      if ((listeners = cache.lookup(currentPath, entryName)).hasNext()) {
        int size = entry.getHeight();
        StoredDocument stream = null;
        if (entry.isVisible()) {
          stream = new StoredDocument(entryName, fat.fetchBlocks(startBlock), size);
        } else {
          stream = new StoredDocument(entryName, minifat.fetchBlocks(startBlock), size);
        }
        while (listeners.hasNext()) {
          EntryListener listener = (EntryListener) listeners.next();
          listener.deliver(new EntryEvent(new Style(stream), currentPath, entryName));
        }
        continue;
      }
      // entries nobody registered for are still read through
      if (entry.isVisible()) {
        fat.fetchBlocks(startBlock);
        continue;
      }
      minifat.fetchBlocks(startBlock);
    }
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("bw");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
