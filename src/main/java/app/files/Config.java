/*
 * Keeps the settings as a table of strings loaded and saved through the RecordSettings base under
 * "Config", with typed accessors converting ints and booleans. On construction it also detects the
 * device file API and stores it in the static fsType, which StorageFile.create reads.
 */
package app.files;

import java.util.Hashtable;

import app.form.RecordSettings;
import multime.MultiME;

public class Config extends RecordSettings {

	// 0 = MotoFS, 1 = JSR75, 2 = JSR75 (Siemens)
	public static int fsType = 0;

	static {
		MultiME.classLoaded("a.c.f");
	}

	public Hashtable values;

	public Config() {
		super("Config");
		instance = this;
		values = loadMap();


		MultiME.out.print("FileSystem: ");
        fsType = 0;

        try {
			// Class.forName throws rather than returning null, so fsType becomes 1 exactly when
			// the JSR75 class exists; probing it first gives 1 on a device that has both APIs.
			if ((Class.forName("javax.microedition.io.file.FileConnection")) != null)
				fsType = 1;
		} catch (ClassNotFoundException ex) {
		}
        if (fsType == 1) {
            MultiME.out.println("JSR75");
            return;
        }

        try {
			if ((Class.forName("com.siemens.mp.io.file.FileConnection")) != null)
				fsType = 2;
		} catch (ClassNotFoundException ex) {
		}
        if (fsType == 2) {
            MultiME.out.println("JSR75(Siemens)");
            return;
        }

			if (fsType == 0)
				MultiME.out.println("MotoFS");
		
		
	}

    public static Config instance;

	public void saveConfig() {
		saveMap(this.values);
	}

	public String getString(String sID, String Def) {
		String s = (String)values.get(sID);
		if (s == null)
			return Def;

		return s;
	}

	public void putString(String sID, String text) {
		values.put(sID, text);
	}

	public int getInt(String sID, int Def) {
		String s = (String)values.get(sID);
		if (s == null)
			return Def;

		// A stored value that is not a decimal integer makes parseInt throw NumberFormatException
		// instead of returning Def.
		return Integer.parseInt(s);
	}

	public void putInt(String sID, int value) {
		values.put(sID, String.valueOf(value));
	}

	public boolean getBoolean(String sID, boolean Def) {
		String s = (String)values.get(sID);
		if (s == null)
			return Def;

		// Only "1", as putBoolean writes it, reads as true; any other stored text, such as "true",
		// reads as false.
		if (s.compareTo("1")==0)
			return true;

		return false;
	}

	public void putBoolean(String sID, boolean bool) {
		String s = "0";

		if (bool)
			s="1";

			values.put(sID, s);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("a.c.f");
		fsType = 0;
	}

	public static void staticSuperCleaningRoutine() {
		fsType = 0;
		instance = null;
	}
}
