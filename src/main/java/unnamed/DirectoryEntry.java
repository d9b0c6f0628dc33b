package unnamed;

import java.io.IOException;

import multime.MultiME;

/**
 * Directory view over a node tree; children are wrapped once at construction and looked up by name
 * afterwards.
 */
public final class DirectoryEntry extends BaseEntry
		implements Directory {

	static {
		MultiME.classLoaded("it");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("it");
	}

	public static void staticSuperCleaningRoutine() {
	}

	private Map entries;
	private Document3 document;
	private ComponentPath path;

	public DirectoryEntry(NodeVisitor visitor,
			Document3 document3, DirectoryEntry directoryentry) {
		super(visitor, directoryentry);
		// The root has an empty path; every other directory extends its parent's path with its own
		// name.
		if(directoryentry == null) {
			path = new ComponentPath();
		}else{
			path = new ComponentPath(directoryentry.path, new String[]{visitor.name});
		}
	
		this.document = document3;
		entries = new HashedMap();
		Cursor cursor = visitor.children();
		while (cursor.hasNext()) {
			BiffRecord biffrecord = (BiffRecord) cursor.next();
			Object obj;
			// Children where isCompressed() is true become nested directories, built recursively;
			// the rest become document nodes.
			if (biffrecord.isCompressed()) {
				obj = new DirectoryEntry(
						(NodeVisitor) biffrecord,
						this.document, this);
			} else {
				obj = new DocumentNode(
						(NamedBiffRecord) biffrecord,
						this);
			}
			entries.put(((Entry) obj)
					.getName(), obj);
		}
	}

	public DocumentNode createStream(
			StoredDocument namedcompoundfilerecord)
					throws IOException {
		NamedBiffRecord namedbiffrecord = namedcompoundfilerecord.record;
		// The node is attached to this directory's tree and registered with the document before it
		// becomes reachable by name.
		DocumentNode ent = new DocumentNode(namedbiffrecord, this);
		((NodeVisitor) record).addChild(namedbiffrecord);
		document
				.addEntry(namedcompoundfilerecord);
		entries.put(namedbiffrecord.name,
				ent);
		return ent;
	}

	public Entry getEntry(String s)
			throws IoFailure {
		Object obj=null;
		// A null name is never looked up and fails the same way as an unknown one.
		if (s != null) {
			obj = (Entry) entries
					.get(s);
		}
		if (obj == null) {
			throw new IoFailure(
					new StringBuffer().append(
							"no such entry: \"")
							.append(s).append(
									"\"").toString());
		}
		return ((Entry) (obj));
	}

	public DirectoryEntry createDirectory(String s)
			throws IOException {
		// The new node has no children yet, so the new directory starts with no entries.
		NodeVisitor namedtreenode = new NodeVisitor(
				s);
		DirectoryEntry directoryentry = new DirectoryEntry(
				namedtreenode, document,
				this);
		((NodeVisitor) record).addChild(namedtreenode);
		document.registerDirectory(namedtreenode);
		entries.put(s, directoryentry);
		return directoryentry;
	}

	public void addListener(GuidBytes properties) {
		record.setParentRef(properties);
	}

}
