/*
 * Wraps a storage record as a directory whose children sit in a map keyed by name. The constructor
 * builds the whole subtree at once from the record's children, recursing into nested storages.
 * createStream and createDirectory each add the new child in three places: the underlying storage
 * record, the owning CompoundFile, and the map.
 */
package unnamed;

import java.io.IOException;

import multime.MultiME;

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
	private CompoundFile document;
	private ComponentPath path;

	public DirectoryEntry(StorageRecord storage,
			CompoundFile file, DirectoryEntry parent) {
		super(storage, parent);
		if(parent == null) {
			// The root gets an empty path; every other directory extends its parent's path by its
			// own storage name.
			path = new ComponentPath();
		}else{
			path = new ComponentPath(parent.path, new String[]{storage.name});
		}
	
		this.document = file;
		entries = new HashedMap();
		Cursor cursor = storage.children();
		while (cursor.hasNext()) {
			EntryRecord child = (EntryRecord) cursor.next();
			Object obj;
			// Children where isStorage() is true become nested directories, built recursively;
			// the rest become document nodes.
			if (child.isStorage()) {
				obj = new DirectoryEntry(
						(StorageRecord) child,
						this.document, this);
			} else {
				obj = new DocumentNode(
						(StreamRecord) child,
						this);
			}
			// If two children share a name, the later one replaces the earlier one in the map.
			entries.put(((Entry) obj)
					.getName(), obj);
		}
	}

	public DocumentNode createStream(
			StoredDocument stream)
					throws IOException {
		StreamRecord streamRecord = stream.record;
		DocumentNode node = new DocumentNode(streamRecord, this);
		((StorageRecord) record).addChild(streamRecord);
		document
				.addDocument(stream);
		entries.put(streamRecord.name,
				node);
		return node;
	}

	public Entry getEntry(String name)
			throws IoFailure {
		Object obj=null;
		// A null name skips the lookup and falls through to the same IoFailure as an unknown name.
		if (name != null) {
			obj = entries
					.get(name);
		}
		if (obj == null) {
			throw new IoFailure(
					new StringBuffer().append(
							"no such entry: \"")
							.append(name).append(
									"\"").toString());
		}
		return (Entry) obj;
	}

	public DirectoryEntry createDirectory(String name)
			throws IOException {
		StorageRecord storage = new StorageRecord(
				name);
		DirectoryEntry directory = new DirectoryEntry(
				storage, document,
				this);
		((StorageRecord) record).addChild(storage);
		document.registerDirectory(storage);
		// An existing entry with this name is replaced in the map.
		entries.put(name, directory);
		return directory;
	}

	public void setClsid(GuidBytes clsid) {
		// The class id is stored on the underlying record, not in this wrapper.
		record.setClsid(clsid);
	}

}
