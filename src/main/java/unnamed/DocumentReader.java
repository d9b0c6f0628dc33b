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
  
  public final void load(OwnerKey owner, String key) {
    register(owner, null, key);
  }
  
  public final void register(OwnerKey owner, ComponentPath parent, String entryName) {
    if ((owner == null) || (entryName == null) || (entryName.length() == 0)) {
      throw new NullPointerException();
    }
    if (reading) throw new IllegalStateException();
    cache.register(owner, parent == null ? new ComponentPath() : parent, entryName);
  }
  
  public final void read(InputStream in) throws IOException {
    reading = true;
    FileFormat fileFormat = new FileFormat(in);
    SectorReader importer = new SectorReader(in);
    
    if (AbortRegistry.isActive(in)) {
      throw new ReadAbortedException("User has aborted document reading.");
    }
    new AllocationTable(fileFormat.getFatSectorCount(), fileFormat.getFatSectors(), fileFormat.getExtraFatStart(), fileFormat.getExtraFatCount(), importer);

    DirectoryTable pole = new DirectoryTable(fileFormat.getDirectoryStart(), importer);
    
    if (AbortRegistry.isActive(in)) {
      throw new ReadAbortedException("User has aborted document reading.");
    }
    walk(DocumentLoader.openStream(importer, pole.getRoot(), fileFormat.getMiniFatStart()), importer, pole.getRoot().children(), new ComponentPath());
  }
  
  private final void walk(BlockSource fat, BlockSource minifat, EntryIterator iterator, ComponentPath currentPath) throws IOException {
    while (iterator.hasNext()) {
      DirEntry entry = (DirEntry) iterator.next();
      String entryName = entry.name;
      if (entry.isStorage()) {
        ComponentPath nextPath = new ComponentPath(currentPath, new String[]{entryName});
        walk(fat, minifat, ((StorageEntry) entry).children(), nextPath);
        continue;
      }
      int startBlock = entry.getStartBlock();
      EntryIterator listeners;
      if ((listeners = cache.lookup(currentPath, entryName)).hasNext()) {
        int size = entry.getSize();
        EntryStream stream = null;
        if (entry.inMiniStream()) {
          stream = new EntryStream(entryName, fat.readChain(startBlock), size);
        } else {
          stream = new EntryStream(entryName, minifat.readChain(startBlock), size);
        }
        while (listeners.hasNext()) {
          OwnerKey listener = (OwnerKey) listeners.next();
          listener.deliver(new EntryEvent(new EntryInputStream(stream), currentPath, entryName));
        }
        continue;
      }
      // entries nobody registered for are still read through
      if (entry.inMiniStream()) {
        fat.readChain(startBlock);
        continue;
      }
      minifat.readChain(startBlock);
    }
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("bw");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
