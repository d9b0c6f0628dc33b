/*
 * Reads a compound-file container from a stream into a tree of directory and stream entries. The
 * stream constructor parses the header, wraps the stream in a block reader, builds the allocation
 * table and a parsed node tree, and opens the small-block list from the parsed root. It then walks
 * the parsed root's children through loadEntries, which recreates each directory with
 * DirectoryEntry.createDirectory and each stream with createStream. Those calls come back into
 * registerDirectory and addDocument, so this instance's own tree and documents list fill up during
 * the walk.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import multime.MultiME;

public final class CompoundFile {
    static {
        MultiME.classLoaded("ig");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ig");
    }

    public static void staticSuperCleaningRoutine() {
    }

    /**
     * Starts empty and grows only through addDocument and registerDirectory; getRoot wraps its
     * root.
     */
    private NodeTree tree;
    private ObjectList documents;
    private DirectoryEntry root;
    
    public CompoundFile() {
    	this.tree = new NodeTree();
    	this.documents = new ObjectArrayList();
    	this.root = null;
    }

    public CompoundFile(InputStream inputstream)
            throws IOException {
    	this();
    	CompoundFileHeader header;
    	DataReader reader;
    	BlockList smallBlocks;
    	header = new CompoundFileHeader(inputstream);
    	reader = new DataReader(inputstream);
    	// The abort check runs twice, before the allocation table and again after the directory is
    	// parsed, and either check stops the read with ReadAbortedException.
    	if(AbortRegistry.isAborted(inputstream)){
    		throw new ReadAbortedException(
    				"User has aborted document reading.");
    	}
    	// built only for its effect on the reader
    	new AllocationTableReader(header.getFatSectorCount(),
    			header.getFatSectors(), header.getExtraFatCount(),
    			header.getExtraFatStart(), reader);
    	
    	NodeTree nodetree = new NodeTree(header
				.getDirectoryStart(), reader);
    	
    	if (AbortRegistry.isAborted(inputstream)) {
    		throw new ReadAbortedException(
    				"User has aborted document reading.");
    	}
    	// loadEntries reads from this list only for entries whose isSmall() is true; all other
    	// streams use the main reader.
    	smallBlocks = MiniStreamReader
				.openStream(reader, nodetree
				.getRoot(), header
				.getMiniFatStart());
    	// Entries are rebuilt through getRoot() into this document's own tree, not into the
    	// parsed nodetree.
    	loadEntries(smallBlocks, reader,
    			nodetree.getRoot()
						.children(),
						null);
    }

    public DirectoryEntry getRoot() {
        // Built on the first call with no parent and reused afterwards; because loadEntries calls
        // this for top-level entries, the root usually exists once the stream constructor returns.
        if (root == null) {
            root = new DirectoryEntry(tree.getRoot(), this,
                    null);
        }
        return root;
    }

    public DocumentInputStream createDocumentInputStream(String name) throws IOException {
        Entry entry = getRoot().getEntry(name);
        // A name that resolves to a directory is rejected here; a missing name already fails
        // inside getEntry.
        if (!entry.isDocument()) {
            throw new IOException(new StringBuffer().append("Entry '")
                    .append(name).append("' is not a DocumentEntry").toString());
        } else {
            return new DocumentInputStream((DocumentNode) entry);
        }
    }

    public void addDocument(StoredDocument document) {
        // Keeps the documents list and the tree in step for every stream added.
        documents.add(document);
        tree.addNode(document.record);
    }

    public void registerDirectory(StorageRecord node) {
        tree.addNode(node);
    }

    // Directories recurse into their children; other records become streams.
    private void loadEntries(BlockList smallBlocks, BlockList bigBlocks,
    		Cursor cursor, DirectoryEntry directory)
    				throws IOException {
    	while (cursor.hasNext()) {
    		EntryRecord entry = (EntryRecord) cursor.next();
    		String name = entry.name;
    		// A null directory means a top-level entry, which is attached to the root.
    		DirectoryEntry target = directory == null ? getRoot() : directory;
    		
    		// Records where isStorage() is true are handled as directories and walked
    		// recursively.
    		if (entry.isStorage()) {
            	StorageRecord storage = (StorageRecord) entry;
    			DirectoryEntry child = target.createDirectory(name);
    			child.setClsid(entry.clsid);
    			// Recursion depth follows the nesting depth of storages in the file.
    			loadEntries(smallBlocks, bigBlocks, storage.children(), child);
    			continue;
    		}
    		int startBlock = entry.getStartBlock();
    		int size = entry.getSize();
    		StoredDocument document;
    		// isSmall() selects the small-block table; otherwise blocks come from the main
    		// reader.
    		if (entry.isSmall()) {
    			document = new StoredDocument(name,
    					smallBlocks.fetchBlocks(startBlock),
    					size);
    		} else {
    			document = new StoredDocument(name,
    					bigBlocks.fetchBlocks(startBlock),
    					size);
    		}
    		// createStream calls back into addDocument, so the stream lands in both the tree and
    		// the documents list.
    		target.createStream(document);
    	}
    }
}
