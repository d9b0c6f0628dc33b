/*
 * Resolves localized values by loading bundle subclasses by class name and chaining them from
 * general to specific. findBundle loads the base bundle, then adds language, country and variant
 * suffixes in turn, with each bundle found becoming the parent of the next. lookup climbs that
 * parent chain when a key is missing. getObject caches the resolved bundle per base name in the
 * static bundles table and falls back to a caller default. staticSuperCleaningRoutine nulls that
 * table, so staticClinitSuperClone must run again before getObject is used.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import java.util.Hashtable;

import multime.MultiME;

public abstract class LocaleBundle {

	static {
	  MultiME.classLoaded("y");
	}

	/** maps locale codes to bundle name suffixes **/
	private static String[][] localeAliases = new String[][] {
	  { "ar-ar", "ar" },
	  { "bg-bg", "bg" },
	  { "ca-ca", "ca" },
	  { "hr-hr", "hr" },
	  { "cs-cs", "cs" },
	  { "da-da", "da" },
	  { "de-de", "de" },
	  { "el-el", "el" },
	  { "en-en", "en" },
	  { "en-us", "en_us" },
	  { "es-es", "es" },
	  { "es-mx", "es_mx" },
	  { "et-et", "et" },
	  { "fa-fa", "fa" },
	  { "fi-fi", "fi" },
	  { "fr-fr", "fr" },
	  { "fr-ca", "fr_ca" },
	  { "he-he", "he" },
	  { "hi-hi", "hi" },
	  { "hr-hr", "hr" },
	  { "hu-hu", "hu" },
	  { "id-id", "id" },
	  { "it-it", "it" },
	  { "lt-lt", "lt" },
	  { "lv-lv", "lv" },
	  { "ml-ml", "ml" },
	  { "ms-ms", "ms" },
	  { "nl-nl", "nl" },
	  { "no-no", "no" },
	  { "pl-pl", "pl" },
	  { "pt-pt", "pt" },
	  { "pt-br", "pt_br" },
	  { "ro-ro", "ro" },
	  { "ru-ru", "ru" },
	  { "sk-sk", "sk" },
	  { "sl-sl", "sl" },
	  { "sr-sr", "sr" },
	  { "sv-sv", "sv" },
	  { "tl-tl", "tl" },
	  { "tr-tr", "tr" },
	  { "uk-uk", "uk" },
	  { "ur-ur", "ur" },
	  { "vi-vi", "vi" },
	  { "zh-zh", "zh" },
	  { "zh-cn", "zh" },
	  { "zh-tw", "zh_tw" }
	};
	
	/** parent Bundle **/
	public LocaleBundle parent = null;
	
	/** represents the Value Data **/
	public Hashtable values;
	
	/** local Bundle Cache **/
	public static Hashtable bundles = new Hashtable();
	
	/**
	 * Fills values from the subclass's getContents pairs, where column 0 is the key and column 1
	 * is the value; a later pair with the same key overwrites an earlier one. A null table leaves
	 * values empty. getContents runs inside the superclass constructor, before the subclass's own
	 * field initializers.
	 */
	public LocaleBundle() {
	  super();
	  values = new Hashtable();
	  Object[][] contents;
      if ((contents = getContents()) != null) {
        for (int i = 0; i < contents.length; i++) {
          putValue(contents[i][0], contents[i][1]);
        }
      }
	}
	
	/**
	 * Compares case-insensitively and uses the first matching row, so "PT-BR" gives "pt_br"; a
	 * code not in the table, such as "xx", is returned unchanged.
	 */
	private static final String mapLocale(String locale) {
	  for (int i = 0; i < localeAliases.length; i++) {
	    if (localeAliases[i][0].equalsIgnoreCase(locale)) {
	      return localeAliases[i][1];
	    }
      }
	  return locale;
	}
	
    public final void putValue(Object key, Object value) {
      values.put(key, value);
    }

    abstract public Object[][] getContents();
    
    /**
     * bundleName must be a full class name with a public no-argument constructor. Any failure,
     * such as a missing class or a failed cast, yields null. Every successful load overwrites the
     * cache entry for baseName, so the most specific bundle loaded last is the one kept.
     */
    public static final LocaleBundle loadBundle(String baseName, String bundleName, LocaleBundle parent) {
      LocaleBundle loadedBundle = null;
      try {
        loadedBundle = (LocaleBundle)Class.forName(bundleName).newInstance();
        if (parent != null) {
          loadedBundle.parent = parent;
        }
        bundles.put(baseName, loadedBundle);
        return loadedBundle;
      } catch (Exception ex) {
        return null;
      }
    }
    
    /**
     * For example, language "pt-br" maps to "pt_br", so it tries baseName_pt_br and then, if
     * country is "X", baseName_pt_br_X. Any level that is missing is skipped, and the next level
     * attaches to the last bundle found. The result is null only if no class at any level loads.
     */
    public static final LocaleBundle findBundle(String baseName) {
      LocaleBundle defaultBundle = LocaleBundle.loadBundle(baseName, baseName, null);
      String language;
      if ((language = Locale.getInstance().language) != null) {
        language = mapLocale(language);
        String lBundleName = baseName + '_' + language;
        LocaleBundle lBundle;
        if ((lBundle = LocaleBundle.loadBundle(baseName, lBundleName, defaultBundle)) != null) {
          // first set default language to current language
          defaultBundle = lBundle;
        }
        String country;
        if ((country = Locale.getInstance().country) != null && country.length() > 0) {
          lBundleName = lBundleName + '_';
          String lcBundleName = lBundleName + country;
          LocaleBundle lcBundle;
          if ((lcBundle = LocaleBundle.loadBundle(baseName, lcBundleName, defaultBundle)) != null) {
            // then set default language to language with current country
            defaultBundle = lcBundle;
          }
          String variant;
          if ((variant = Locale.getInstance().variant) != null && variant.length() > 0) {
            lcBundleName = lcBundleName + '_';
            lcBundleName = lcBundleName + variant;
            LocaleBundle lcvBundle;
            if ((lcvBundle = LocaleBundle.loadBundle(baseName, lcBundleName, defaultBundle)) != null) {
              // then set default language to language with current country and current variant
              defaultBundle = lcvBundle;
            }
          }
        }
      }
      return defaultBundle;
    }
    
    /**
     * On a cache hit, findBundle is skipped. A failed search is not cached, so the search is
     * repeated on the next call.
     */
    public static final Object getObject(String baseName, String key, Object deflt) {
      LocaleBundle bundle;
      if ((bundle = (LocaleBundle)bundles.get(baseName)) == null) {
        try {
          bundle = LocaleBundle.findBundle(baseName);
        }
        catch (Exception ex) {}
        if (bundle == null) {
          // no registered resourcebundle has been found
          return deflt;
        }
        // Logged only when the bundle is first resolved, not on cached calls.
        MSViewerMIDlet.logTrace("using ResourceBundle = " + bundle.getClass().getName());
      }
      // An exception or a null result from lookup both give deflt.
      Object object = deflt;
      try {
        object = bundle.lookup(key);
      }
      catch (Throwable th) {}
      
      if (object == null) {
        object = deflt;
      }
      return object;
    }
    
    /**
     * Throws ClassCastException if the stored value is not a String.
     */
    public static final String getString(String baseName, String key, String deflt) {
      return (String)getObject(baseName, key, deflt);
    }
    
    /**
     * Searches from the most specific bundle up to the base bundle. An exception from the table,
     * such as the one a null key raises, counts as a miss, and the key is passed on to the parent.
     */
    public final Object lookup(String key) {
      Object value = null;
      try {
        if (values != null) {
          value = values.get(key);
        }
      } catch (Throwable th) {}
      
      if (value == null && parent != null) {
        return parent.lookup(key);
      }
      return value;
    }

    /**
     * Repeats the static initializer's work and also replaces the cache with an empty table,
     * discarding every previously loaded bundle.
     */
    public static void staticClinitSuperClone() {
		MultiME.classLoaded("y");
		LocaleBundle.localeAliases = new String[][] {
		  { "ar-ar", "ar" },
		  { "bg-bg", "bg" },
		  { "ca-ca", "ca" },
		  { "hr-hr", "hr" },
		  { "cs-cs", "cs" },
		  { "da-da", "da" },
		  { "de-de", "de" },
		  { "el-el", "el" },
		  { "en-en", "en" },
		  { "en-us", "en_us" },
		  { "es-es", "es" },
		  { "es-mx", "es_mx" },
		  { "et-et", "et" },
		  { "fa-fa", "fa" },
		  { "fi-fi", "fi" },
		  { "fr-fr", "fr" },
		  { "fr-ca", "fr_ca" },
		  { "he-he", "he" },
		  { "hi-hi", "hi" },
		  { "hr-hr", "hr" },
		  { "hu-hu", "hu" },
		  { "id-id", "id" },
		  { "it-it", "it" },
		  { "lt-lt", "lt" },
		  { "lv-lv", "lv" },
		  { "ml-ml", "ml" },
		  { "ms-ms", "ms" },
		  { "nl-nl", "nl" },
		  { "no-no", "no" },
		  { "pl-pl", "pl" },
		  { "pt-pt", "pt" },
		  { "pt-br", "pt_br" },
		  { "ro-ro", "ro" },
		  { "ru-ru", "ru" },
		  { "sk-sk", "sk" },
		  { "sl-sl", "sl" },
		  { "sr-sr", "sr" },
		  { "sv-sv", "sv" },
		  { "tl-tl", "tl" },
		  { "tr-tr", "tr" },
		  { "uk-uk", "uk" },
		  { "ur-ur", "ur" },
		  { "vi-vi", "vi" },
		  { "zh-zh", "zh" },
		  { "zh-cn", "zh" },
		  { "zh-tw", "zh_tw" }
		};
    	LocaleBundle.bundles = new Hashtable();
    }

    public static void staticSuperCleaningRoutine() {
    	LocaleBundle.bundles = null;
    }
}
