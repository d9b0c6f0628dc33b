package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;

import multime.MultiME;

/**
 * Keeps string preferences in memory and persists them all as one record in a record store.
 */
public final class ResourceStore {

	public Hashtable properties;
	public RecordStore store;

	static {
		MultiME.classLoaded("ax");
	}

	public ResourceStore() {
		this.properties = null;
		this.store = null;
		
		this.properties = new Hashtable();
	}
	
	/**
	 * Loads the content of preferences record store.
	 */
	public final void load(){
		try {
			// The store is created if missing. Any failure only logs, which leaves store null, and
			// then loadResources and save do nothing.
			this.store = MultiME.openRecordStore("MSViewer.resources", true, 0, true, "ax");
			this.loadResources();
		}
		catch(Throwable t) {
			MSViewerMIDlet.logException("MidletResources.load()", t);
		}
	}
	
	/**
	 * Loads all preferences from store.
	 */

	public final void loadResources(){
		try {
			if(this.store == null)
				return;
			
			// Every preference lives in record 1; a store with no such record throws, and the
			// exception is logged.
			byte[] data = this.store.getRecord(1);

			if(data != null && data.length != 0) {
				DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(data));

				if(this.properties == null)
					this.properties = new Hashtable();
				
				// reads key/value pairs until the end of the record
				while(true) {
					String key = dataInputStream.readUTF();
					String value = dataInputStream.readUTF();
					
					this.properties.put(key, value);
					
					if(MSViewerMIDlet.isLogging(LogLevel.LOAD))
						MSViewerMIDlet.logInfo("load " + key + "[" + value + "]");
				}
			}
		}
		catch(EOFException e) {}
		catch(Throwable t) {
			MSViewerMIDlet.logException("MidletResources.loadResources() ", t);
		}
	}

	/**
	 * Saves all present preferences permanently
	 */

	public final void save(){
		try {
			if(this.properties == null || this.store == null) return;
			
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(bos);
			// Pairs are written in the Hashtable's own key order, so the byte layout can differ
			// between saves, and loading does not depend on it.
			Enumeration keys = this.properties.keys();
			
			while(keys.hasMoreElements()) {
				String key = (String)keys.nextElement();
				String value = (String)this.properties.get(key);
				
				dataOutputStream.writeUTF(key);
				dataOutputStream.writeUTF(value);
				
				if(MSViewerMIDlet.isLogging(LogLevel.STORE))
					MSViewerMIDlet.logDebug("store " + key + "[" + value + "]");
			}
	
			byte[] data = bos.toByteArray();
			
			try {
				// setRecord replaces record 1. If that record does not exist yet, addRecord
				// creates it, which gives id 1 only when the store has never held a record.
				this.store.setRecord(1, data, 0, data.length);
				
				if(MSViewerMIDlet.isLogging(LogLevel.STORE))
					MSViewerMIDlet.logDebug("set record contents");
			}
			catch(InvalidRecordIDException e) {
				int recordId = this.store.addRecord(data, 0, data.length);
				
				if(MSViewerMIDlet.isLogging(LogLevel.STORE))
					MSViewerMIDlet.logDebug("added record " + Integer.toString(recordId));
			}
		}
		catch(Throwable t) {
			MSViewerMIDlet.logException("MidletResources.save()", t);
		}
	}
	
	/**
	 * Closes the connection to persistent preferences
	 */
	
	public final void close(){
		try {
			if(this.store != null) {
				this.store.closeRecordStore();
				this.store = null;
			}
		}
		catch(Throwable t) {
			MSViewerMIDlet.logException("MidletResources.close()", t);
		}
	}

	/**
	 * Sets a preference with the given key and value; null keys or values are ignored
	 * 
	 * @param key the preference key
	 * @param value the preference value
	 */
	
	public final void setResource(String key, String value){
		// Hashtable rejects null keys and values, so these are dropped here instead.
		if(key == null || value == null) return;
		
		if(this.properties == null) this.properties = new Hashtable();
		this.properties.put(key, value);
	}

	/**
	 * Gets the preference with given key
	 * 
	 * @param key the preference key
	 * @return the stored value, or null if there is none
	 */
	
	public final String getResource(String key){
		if(this.properties == null || key == null) return null;
		
		return (String) this.properties.get(key);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ax");
	}

	public static void staticSuperCleaningRoutine() {

	}


}
