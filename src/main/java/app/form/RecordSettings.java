/*
 * Stores a string array, or a map flattened to "key=value" strings, in a named record store
 * reached through MultiME. A save writes one record holding a count followed by that many UTF
 * strings and then deletes every other record, and a load reads the first record back the same
 * way. Maps are built on top of the string methods. Every failure is swallowed: loads return null
 * and saves or deletes just stop.
 */
package app.form;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

import multime.MultiME;

public class RecordSettings {
	private String storeName;

	static {
		MultiME.classLoaded("a.b.c");
	}
	
	public RecordSettings(String storeName) {
		this.storeName = storeName;
	}
	
	/**
	 * Any failure while listing gives null rather than an exception.
	 */
	public static String[] listStores() {
		try {
			return MultiME.listRecordStores("a.b.c");
		} catch (Exception exc) {
			return null;
		}
	}
	
	/**
	 * Errors, such as a store that does not exist, are ignored.
	 */
	public static void deleteStore(String name) {
		try {
			MultiME.deleteRecordStore(name, "a.b.c");
		} catch (Exception exc) { }
	}
	
	/**
	 * Deletes every record but keepId. Any failure is swallowed, leaving the store partly cleared.
	 */
	private void clearRecords(int keepId) {
		try {
			// A separate handle is opened on the store, with creation allowed, while the saving
			// handle is still open.
			RecordStore store = MultiME.openRecordStore(storeName, true, "a.b.c");
			RecordEnumeration enumeration = store.enumerateRecords(null, null, false);
			while (enumeration.hasNextElement()) {
				int id = enumeration.nextRecordId();
				// keepId is the record saveStrings just added, so only older records are removed.
				if (id != keepId) store.deleteRecord(id);
			}
			enumeration = null;
			store.closeRecordStore();
			store = null;
		} catch (Exception exc) { }
	}
	
	public void saveStrings(String[] strings) {
		try {
			// The store ends up holding one record: a count followed by that many UTF strings. The
			// old records are deleted only once the new one is added, so a failure keeps them.
			RecordStore store = MultiME.openRecordStore(storeName, true, "a.b.c");
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			dos.writeInt(strings.length);
			for (int i = 0; i < strings.length; i++) {
				// writeUTF throws on a null element, before the old records are touched.
				dos.writeUTF(strings[i]);
			}
			byte[] buf = baos.toByteArray();
			clearRecords(store.addRecord(buf, 0, buf.length));
			dos = null;
			baos.close();
			baos = null;
			buf = null;
			store.closeRecordStore();
			store = null;
		} catch (Exception exc) { }
	}
	
	public String[] loadStrings() {
		try {
			// Opening without creation makes a missing store throw, which returns null.
			RecordStore store = MultiME.openRecordStore(storeName, false, "a.b.c");
			RecordEnumeration enumeration = store.enumerateRecords(null, null, false);
			// Only the first enumerated record is read; after saveStrings this is the single
			// record it left.
			ByteArrayInputStream bais = new ByteArrayInputStream(enumeration.nextRecord());
			DataInputStream dis = new DataInputStream(bais);
			// The count comes first and sets how many UTF strings are read next.
			int length = dis.readInt();
			String strings[] = new String[length];
			for (int i = 0; i < length; i++) {
				strings[i] = dis.readUTF();
			}
			enumeration = null;
			bais.close();
			bais = null;
			dis = null;
			store.closeRecordStore();
			store = null;
			return strings;
		} catch (Exception exc) {
		}
		return null;
	}
	
	public void saveMap(Hashtable map) {
		try {
			String[] strings = new String[map.size()];
			int i = 0;
			Enumeration enumeration = map.keys();
			while (enumeration.hasMoreElements()) {
				Object key = enumeration.nextElement();
				// Keys and values are joined through their string form. A key containing '='
				// changes on reload: key "a=b" with value "c" is saved as "a=b=c" and loaded as
				// key "a" with value "b=c".
				strings[i] = key + "=" + map.get(key);
				i ++;
			}
			enumeration = null;
			map = null;
			saveStrings(strings);
			strings = null;
		} catch (Exception exc) { }
	}
	
	public Hashtable loadMap() {
		try {
			Hashtable map = new Hashtable();
			String strings[] = loadStrings();
			// A missing store or an empty list gives an empty map, not null.
			if (strings == null || strings.length <= 0) {
				return map;
			}
			for (int i = 0; i < strings.length; i++) {
				int pos = strings[i].indexOf('=');
				// Strings without '=' are skipped.
				if (pos == -1) {
					continue;
				}
				map.put(strings[i].substring(0, pos), strings[i].substring(pos + 1));
			}
			strings = null;
			return map;
		} catch (Exception exc) {
		}
		// Null is returned only when an exception is thrown while the map is built.
		return null;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("a.b.c");
	}
	
	public static void staticSuperCleaningRoutine() {
	}

}
