/*
 * Reads a compound file from a stream and hands chosen entries to listeners registered by storage
 * path and entry name. Listeners must be registered before read. Read parses the header,
 * allocation table and directory tree, then walks the tree depth-first. For each matching stream
 * entry it builds one stored document and delivers one event per listener. The abort state of the
 * input stream is checked between the parsing stages.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import multime.MultiME;

public final class DocumentReader {
  private ListenerRegistry registry = new ListenerRegistry();
  /**
   * Set when read starts and never cleared here, so any register call after a read has begun
   * throws IllegalStateException.
   */
  private boolean reading = false;

  static {
    MultiME.classLoaded("bw");
  }
  
  public final void register(EntryListener owner, String entryName) {
    register(owner, null, entryName);
  }
  
  /**
   * A null parent means the root storage, written as an empty ComponentPath.
   */
  public final void register(EntryListener owner, ComponentPath parent, String entryName) {
    if ((owner == null) || (entryName == null) || (entryName.length() == 0)) {
      throw new NullPointerException();
    }
    if (reading) throw new IllegalStateException();
    registry.register(owner, parent == null ? new ComponentPath() : parent, entryName);
  }
  
  public final void read(InputStream in) throws IOException {
    reading = true;
    CompoundFileHeader fileFormat = new CompoundFileHeader(in);
    DataReader reader = new DataReader(in);
    
    if (AbortRegistry.isAborted(in)) {
      throw new ReadAbortedException("User has aborted document reading.");
    }
    // The constructed object is not kept. This step runs before the directory tree is read through
    // the same reader.
    new AllocationTableReader(fileFormat.getFatSectorCount(), fileFormat.getFatSectors(), fileFormat.getExtraFatCount(), fileFormat.getExtraFatStart(), reader);

    NodeTree tree = new NodeTree(fileFormat.getDirectoryStart(), reader);
    
    if (AbortRegistry.isAborted(in)) {
      throw new ReadAbortedException("User has aborted document reading.");
    }
    // Small entries come from the mini stream, which is opened from the root entry and the mini
    // allocation table start. Large entries are read through reader directly. The walk starts at
    // the root's children with an empty path.
    walk(MiniStreamReader.openStream(reader, tree.getRoot(), fileFormat.getMiniFatStart()), reader, tree.getRoot().children(), new ComponentPath());
  }
  
  /**
   * A storage entry recurses with its name appended to the path. A stream entry is matched against
   * listeners registered for the current path and that name.
   */
  private final void walk(BlockList smallBlocks, BlockList bigBlocks, Cursor iterator, ComponentPath currentPath) throws IOException {
    while (iterator.hasNext()) {
      EntryRecord entry = (EntryRecord) iterator.next();
      String entryName = entry.name;
      if (entry.isStorage()) {
        ComponentPath nextPath = new ComponentPath(currentPath, new String[]{entryName});
        walk(smallBlocks, bigBlocks, ((StorageRecord) entry).children(), nextPath);
        continue;
      }
      int startBlock = entry.getStartBlock();
      Cursor listeners;
      if ((listeners = registry.lookup(currentPath, entryName)).hasNext()) {
        int size = entry.getSize();
        StoredDocument stream = null;
        if (entry.isSmall()) {
          stream = new StoredDocument(entryName, smallBlocks.fetchBlocks(startBlock), size);
        } else {
          stream = new StoredDocument(entryName, bigBlocks.fetchBlocks(startBlock), size);
        }
        while (listeners.hasNext()) {
          EntryListener listener = (EntryListener) listeners.next();
          // Every listener gets its own DocumentInputStream over the same stored document.
          listener.deliver(new EntryEvent(new DocumentInputStream(stream), currentPath, entryName));
        }
        continue;
      }
      // entries nobody registered for are still read through
      if (entry.isSmall()) {
        smallBlocks.fetchBlocks(startBlock);
        continue;
      }
      bigBlocks.fetchBlocks(startBlock);
    }
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("bw");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
