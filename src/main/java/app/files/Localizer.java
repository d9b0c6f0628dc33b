/*
 * Loads a translation table for one language and maps interface strings through it, falling back
 * to the input text. The constructor stores itself as the shared instance, then reads lines of the
 * form "key|value" from the resource "/locale." plus the language code, trimming both sides.
 * English, a disabled "locale" setting or a missing resource leave the table null, so translate
 * returns every string unchanged.
 */
package app.files;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Hashtable;

import multime.MultiME;

public class Localizer {
	private String language;
	private Hashtable strings;
	public static Localizer instance;

	static {
		MultiME.classLoaded("a.c.a");
	}

	public static String localize(String msg) {
		return instance.translate(msg);
	}

	public Localizer() {
		// Only the first two characters of the platform locale are kept, so "de-DE" becomes "de".
		this(System.getProperty("microedition.locale").substring(0, 2));
	}

	public Localizer(String lang) {
		// instance is set before any early return, so it exists even when no table is loaded.
		instance = this;
		if (!Config.instance.getBoolean("locale", true)) lang = "en";
		language = lang;
		if (!lang.equals("en")) try {
			InputStream is = MultiME.getResourceAsStream(this.getClass(), "/locale." + lang, "a.c.a");
			if (is == null) {
				return;
			}
			Reader reader;
			if (lang.equals("ru")) {
				// Russian files are read with CyrillicLineReader; every other language uses the
				// default InputStreamReader.
				reader = new CyrillicLineReader(is);
			} else {
				reader = new InputStreamReader(is);
			}
			strings = new Hashtable();
			String str_result;
			while ((str_result = readLine(reader)) != null) {
				int separator_pos = str_result.indexOf('|');
				// For the line "Back | Zurueck" the key is "Back" and the value "Zurueck".
				String token_left = str_result.substring(0, separator_pos).trim();
				String token_right = str_result.substring(separator_pos + 1).trim();
				strings.put(token_left, token_right);
			}
			reader.close();
		} catch (IOException ioe) { }
	}

	public String translate(String s) {
		if (strings != null) {
			String localized = (String) strings.get(s);
			if (localized != null) {
				return localized;
			}
		}
		return s;
	}

	public String getLanguage() {
		return language;
	}

	/**
	 * Returns null only when end of input comes before any character; a blank line gives "". Null
	 * and carriage-return characters are dropped, so "ab\r\n" yields "ab", and a last line without
	 * '\n' is still returned.
	 */
	public static String readLine(Reader reader) throws IOException {
		int ch = reader.read();
		if (ch < 0) {
			return null;
		}
		StringBuffer buffer = new StringBuffer();
		while (ch != '\n') {
			if (ch < 0) {
				break;
			}
			if (ch != '\0' && ch != '\r') {
				buffer.append((char)ch);
			}
			ch = reader.read();
		}
		return buffer.toString();
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("a.c.a");
	}

	public static void staticSuperCleaningRoutine() {

		instance = null;
	}
}
