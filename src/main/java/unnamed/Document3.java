package unnamed;

import java.io.IOException;
import java.io.InputStream;

import multime.MultiME;

/**
 * Opens a compound document from a stream and exposes its entries as a directory tree rooted at
 * getRoot().
 */
public final class Document3 {
    static {
        MultiME.classLoaded("ig");
    }

    /**
     * Repeats the static initializer's class-load notification on demand.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ig");
    }

    public static void staticSuperCleaningRoutine() {
    }

    private NodeTree styles;
    private List2 observer;
    private DirectoryEntry root;
    
    public Document3() {
    	this.styles = new NodeTree();
    	this.observer = new BaseObject();
    	this.root = null;
    }

    public Document3(InputStream inputstream)
            throws IOException {
    	this();
    	FileFormat header;
    	DataReader reader;
    	BlockList table0;
    	// The header is read first, so the block reader continues on the bytes after it in the
    	// same stream.
    	header = new FileFormat(inputstream);
    	reader = new DataReader(inputstream);
    	// Reading can be cancelled between stages; each check throws instead of leaving a partly
    	// built document.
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
    	table0 = DocumentLoader
				.openStream(reader, nodetree
				.getRoot(), header
				.getMiniFatStart());
    	// Entries are rebuilt through getRoot() into this document's own styles tree, not into the
    	// parsed nodetree.
    	loadEntries(table0, reader,
    			nodetree.getRoot()
						.children(),
						(DirectoryEntry) null);
    }

    public DirectoryEntry getRoot() {
        // Built once on first use; later calls return the same root.
        if (root == null) {
            root = new DirectoryEntry(styles.getRoot(), this,
                    (DirectoryEntry) null);
        }
        return root;
    }

    public Style getDocumentEntry(String s) throws IOException {
        Entry ent = getRoot().getEntry(s);
        // A missing name already fails inside getEntry; this branch covers an existing entry that
        // is not a document.
        if (!ent.isDocument()) {
            throw new IOException(new StringBuffer().append("Entry '")
                    .append(s).append("' is not a DocumentEntry").toString());
        } else {
            return new Style((DocumentNode) ent);
        }
    }

    public void addEntry(StoredDocument namedcompoundfilerecord) {
        // Keeps the observer list and the styles tree in step for every stream added.
        observer.add(namedcompoundfilerecord);
        styles.addNode(namedcompoundfilerecord.record);
    }

    public void registerDirectory(NodeVisitor node) {
        styles.addNode(node);
    }

    // Directories recurse into their children; other records become streams.
    private void loadEntries(BlockList table0, BlockList table1,
    		Cursor cursor, DirectoryEntry directoryentry)
    				throws IOException {
    	while (cursor.hasNext()) {
    		BiffRecord biffrecord = (BiffRecord) cursor.next();
    		String s = biffrecord.name;
    		// A null directory means the top level, so those entries land in the root.
    		DirectoryEntry target = directoryentry == null ? getRoot() : directoryentry;
    		
    		// Records where isCompressed() is true are handled as directories and walked
    		// recursively.
    		if (biffrecord.isCompressed()) {
            	NodeVisitor node = (NodeVisitor) biffrecord;
    			DirectoryEntry child = target.createDirectory(s);
    			child.addListener(biffrecord.parent);
    			loadEntries(table0, table1, node.children(), child);
    			continue;
    		}
    		int i = biffrecord.getWidth();
    		int j = biffrecord.getHeight();
    		StoredDocument namedbiffrecord;
    		// isVisible() selects the small-block table; otherwise blocks come from the main
    		// reader.
    		if (biffrecord.isVisible()) {
    			namedbiffrecord = new StoredDocument(s,
    					table0.fetchBlocks(i),
    					j);
    		} else {
    			namedbiffrecord = new StoredDocument(s,
    					table1.fetchBlocks(i),
    					j);
    		}
    		target.createStream(namedbiffrecord);
    	}
    }
}
