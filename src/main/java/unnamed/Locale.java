/*
 * Splits a locale id at its first two hyphens into lower-cased language, country and variant. It
 * also keeps a shared current locale built from the microedition.locale system property.
 */
package unnamed;

import multime.MultiME;

public final class Locale {

	static {
		MultiME.classLoaded("jo");
	}
	
	public static Locale current = new Locale(System.getProperty("microedition.locale"));

	public String language = null;
	public String country = null;
	public String variant = null;

	/**
	 * Example: "EN-us-Posix" gives "en", "us" and "posix". A null id leaves all three fields null.
	 * Everything after the second hyphen, later hyphens included, goes to the variant.
	 */
	public Locale(String id) {
		if (id == null) {
			return;
		}
		id = id.toLowerCase();
		int p1;
		if ((p1 = id.indexOf('-')) < 0) {
			language = id;
			return;
		}
		language = id.substring(0, p1);
		id = id.substring(p1+1, id.length());
		int p2;
		if ((p2 = id.indexOf('-')) < 0) {
			country = id;
			return;
		}
		this.country = id.substring(0, p2);
		id = id.substring(p2+1, id.length());
		this.variant = id;
	}
	
	public static final Locale getInstance() {
		return Locale.current;
	}
	
	public static final void setCurrent(final Locale value) {
		Locale.current = value;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("jo");
		// Rebuilds current from the property, replacing whatever setCurrent or
		// staticSuperCleaningRoutine left there.
		current = new Locale(System.getProperty("microedition.locale"));
	}

	public static void staticSuperCleaningRoutine() {
		current = null;
	}

}
