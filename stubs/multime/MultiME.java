// Stand-in for the MultiME tool's runtime class MultiME. The tool merged several MIDlets into one
// suite; on this host each MIDlet runs on its own, so every member is a plain pass-through to MIDP.
// The "owner" arguments are the tool's tags and are ignored here.
package multime;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import multime.misc.PublicKeys;

public class MultiME {
	public static PrintStream out = System.out;

	public static void classLoaded(String name) {
	}

	public static boolean previewCommandAction(Object listener, Command command, Displayable displayable) {
		return false;
	}

	public static Image createImage(String path, String owner) throws IOException {
		return Image.createImage(path);
	}

	public static InputStream getResourceAsStream(Class c, String path, String owner) {
		return c.getResourceAsStream(path);
	}

	public static void globalKeyPressed(PublicKeys target, int keyCode) {
		target.__keyPressed(keyCode);
	}

	public static void globalKeyRepeated(PublicKeys target, int keyCode) {
		target.__keyRepeated(keyCode);
	}

	public static void globalKeyReleased(PublicKeys target, int keyCode) {
		target.__keyReleased(keyCode);
	}

	public static RecordStore openRecordStore(String name, boolean create, String owner)
			throws RecordStoreException {
		return RecordStore.openRecordStore(name, create);
	}

	public static RecordStore openRecordStore(String name, boolean create, int authmode, boolean writable,
			String owner) throws RecordStoreException {
		return RecordStore.openRecordStore(name, create, authmode, writable);
	}

	public static String[] listRecordStores(String owner) {
		return RecordStore.listRecordStores();
	}

	public static void deleteRecordStore(String name, String owner) throws RecordStoreException {
		RecordStore.deleteRecordStore(name);
	}
}
