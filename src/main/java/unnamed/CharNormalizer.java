package unnamed;

import java.util.Hashtable;

import multime.MultiME;

/**
 * Maps single Unicode look-alike characters to plain forms, one character for one character.
 */
public final class CharNormalizer {
	
	private static Hashtable normalizeMap;
	private static Character space;
	private static Character bang;
	private static Character doubleQuote;
	private static Character hash;
	private static Character percent;
	private static Character apostrophe;
	private static Character asterisk;
	private static Character comma;
	private static Character hyphen;
	private static Character slash;
	private static Character colon;
	private static Character caret;
	private static Character underscore;
	private static Character pipe;

	static {
		MultiME.classLoaded("az");
		normalizeMap = new Hashtable(40);
		space = new Character(' ');
		bang = new Character('!');
		doubleQuote = new Character('"');
		hash = new Character('#');
		percent = new Character('%');
		apostrophe = new Character('\'');
		asterisk = new Character('*');
		comma = new Character(',');
		hyphen = new Character('-');
		slash = new Character('/');
		colon = new Character(':');
		caret = new Character('^');
		underscore = new Character('_');
		pipe = new Character('|');
		
		CharNormalizer.normalizeMap.put(new Character('\u200B'), CharNormalizer.space); //0x20 space
		CharNormalizer.normalizeMap.put(new Character('\u2060'), CharNormalizer.space); //0x20 space
		CharNormalizer.normalizeMap.put(new Character('\u3000'), CharNormalizer.space); //0x20 space
		CharNormalizer.normalizeMap.put(new Character('\uFEFF'), CharNormalizer.space); //0x20 space
		CharNormalizer.normalizeMap.put(new Character('\u01C3'), CharNormalizer.bang); //0x21 exclamation mark
		CharNormalizer.normalizeMap.put(new Character('\u2762'), CharNormalizer.bang); //0x21 exclamation mark
		CharNormalizer.normalizeMap.put(new Character('\u201C'), CharNormalizer.doubleQuote); //0x22 quotation mark
		CharNormalizer.normalizeMap.put(new Character('\u201D'), CharNormalizer.doubleQuote); //0x22 quotation mark
		CharNormalizer.normalizeMap.put(new Character('\u2033'), CharNormalizer.doubleQuote); //0x22 quotation mark
		CharNormalizer.normalizeMap.put(new Character('\u3003'), CharNormalizer.doubleQuote); //0x22 quotation mark
		CharNormalizer.normalizeMap.put(new Character('\u266F'), CharNormalizer.hash); //0x23 number sign
		CharNormalizer.normalizeMap.put(new Character('\u2052'), CharNormalizer.percent); //0x25 percent sign
		CharNormalizer.normalizeMap.put(new Character('\u02C8'), CharNormalizer.apostrophe); //0x27 apostrophe
		CharNormalizer.normalizeMap.put(new Character('\u02BC'), CharNormalizer.apostrophe); //0x27 apostrophe
		CharNormalizer.normalizeMap.put(new Character('\u02B9'), CharNormalizer.apostrophe); //0x27 apostrophe
		CharNormalizer.normalizeMap.put(new Character('\u2018'), CharNormalizer.apostrophe); //0x27 apostrophe
		CharNormalizer.normalizeMap.put(new Character('\u2019'), CharNormalizer.apostrophe); //0x27 apostrophe
		CharNormalizer.normalizeMap.put(new Character('\u204E'), CharNormalizer.asterisk); //0x2A asterisk
		CharNormalizer.normalizeMap.put(new Character('\u2217'), CharNormalizer.asterisk); //0x2A asterisk
		CharNormalizer.normalizeMap.put(new Character('\u2731'), CharNormalizer.asterisk); //0x2A asterisk
		CharNormalizer.normalizeMap.put(new Character('\u201A'), CharNormalizer.comma); //0x2C comma
		CharNormalizer.normalizeMap.put(new Character('\u3001'), CharNormalizer.comma); //0x2C comma
		CharNormalizer.normalizeMap.put(new Character('\u2010'), CharNormalizer.hyphen); //0x2D hyphen-minus
		CharNormalizer.normalizeMap.put(new Character('\u2011'), CharNormalizer.hyphen); //0x2D hyphen-minus
		CharNormalizer.normalizeMap.put(new Character('\u2012'), CharNormalizer.hyphen); //0x2D hyphen-minus
		CharNormalizer.normalizeMap.put(new Character('\u2013'), CharNormalizer.hyphen); //0x2D hyphen-minus
		CharNormalizer.normalizeMap.put(new Character('\u2212'), CharNormalizer.hyphen); //0x2D hyphen-minus
		CharNormalizer.normalizeMap.put(new Character('\u2044'), CharNormalizer.slash); //0x2F slash
		CharNormalizer.normalizeMap.put(new Character('\u2215'), CharNormalizer.slash); //0x2F slash
		CharNormalizer.normalizeMap.put(new Character('\u2236'), CharNormalizer.colon); //0x3A colon
		CharNormalizer.normalizeMap.put(new Character('\u02C4'), CharNormalizer.caret); //0x5E circumflex accent
		CharNormalizer.normalizeMap.put(new Character('\u2303'), CharNormalizer.caret); //0x5E circumflex accent
		CharNormalizer.normalizeMap.put(new Character('\u02CD'), CharNormalizer.underscore); //0x5F spacing underscore
		CharNormalizer.normalizeMap.put(new Character('\u01C0'), CharNormalizer.pipe); //0x7C vertical line
		CharNormalizer.normalizeMap.put(new Character('\u2223'), CharNormalizer.pipe); //0x7C vertical line
		CharNormalizer.normalizeMap.put(new Character('\u2758'), CharNormalizer.pipe); //0x7C vertical line
		// A later put replaces an earlier one for the same key, so U+201A, U+2019, U+2013, U+201C
		// and U+201D are put again below with the same plain targets as above.
		CharNormalizer.normalizeMap.put(new Character('\u201A'), CharNormalizer.comma); //0x82 comma (below cursive)
		CharNormalizer.normalizeMap.put(new Character('\u0192'), new Character('f')); //0x83 lowercase f with hook
		CharNormalizer.normalizeMap.put(new Character('\u201E'), new Character('"')); //0x84 down-double-quotes
		CharNormalizer.normalizeMap.put(new Character('\u02C6'), new Character('\u0302')); //0x88 circumflex
		// This target and the one for U+2122 are C1 control code points, not printable characters.
		CharNormalizer.normalizeMap.put(new Character('\u2030'), new Character('\u0089')); //0x89 per thousand
		CharNormalizer.normalizeMap.put(new Character('\u2039'), new Character('<')); //0x8B left angle quote
		CharNormalizer.normalizeMap.put(new Character('\u201B'), new Character('\u0312')); //reversed single quote
		CharNormalizer.normalizeMap.put(new Character('\u2019'), CharNormalizer.apostrophe); //0x92 right single quote (raised comma)
		CharNormalizer.normalizeMap.put(new Character('\u201C'), new Character('"')); //0x93 quotation mark (up-double-quote)
		CharNormalizer.normalizeMap.put(new Character('\u201D'), new Character('"')); //0x94 down-double-quote
		CharNormalizer.normalizeMap.put(new Character('\u2022'), new Character('\u00B7')); //0x95 bullet mark
		CharNormalizer.normalizeMap.put(new Character('\u2027'), new Character('\u00B7')); //hyphenation point
		CharNormalizer.normalizeMap.put(new Character('\u2013'), CharNormalizer.hyphen); //0x96 down-dash
		CharNormalizer.normalizeMap.put(new Character('\u2014'), new Character('\u0335')); //0x97 dash (raised dash)
		CharNormalizer.normalizeMap.put(new Character('\u2015'), new Character('\u0336'));
		CharNormalizer.normalizeMap.put(new Character('\u02DC'), new Character('\u0360')); //0x98 tilde
		CharNormalizer.normalizeMap.put(new Character('\u2122'), new Character('\u0099')); //0x99 trade mark sign
		CharNormalizer.normalizeMap.put(new Character('\u203A'), new Character('>')); //0x9B right angle quote
	}
	
	/**
	 * Characters with no entry are returned unchanged. A new Character is built on every call only
	 * to serve as the lookup key.
	 */
	public static final char normalizeChar(char c){
		Character currentCharacter = new Character(c);
		Object newCharacter = CharNormalizer.normalizeMap.get(currentCharacter);
		if(newCharacter != null) return ((Character)newCharacter).charValue();
		else return c;
	}

/**
 * The put order here must match the static initializer, since later duplicate keys override
 * earlier ones.
 */
public static void staticClinitSuperClone() 
{
	  MultiME.classLoaded("az");
	  normalizeMap  = new Hashtable(40);
	  space  = new Character(' ');
	  bang  = new Character('!');
	  doubleQuote  = new Character('"');
      hash  = new Character('#');
      percent  =new Character('%');
      apostrophe  = new Character('\'');
      asterisk  = new Character('*');
      comma  = new Character(',');
      hyphen  = new Character('-');
      slash  = new Character('/');
      colon  = new Character(':');
      caret  = new Character('^');
      underscore  = new Character('_');
      pipe  = new Character('|');

	CharNormalizer.normalizeMap.put(new Character('\u200B'), CharNormalizer.space); //0x20 space
	CharNormalizer.normalizeMap.put(new Character('\u2060'), CharNormalizer.space); //0x20 space
	CharNormalizer.normalizeMap.put(new Character('\u3000'), CharNormalizer.space); //0x20 space
	CharNormalizer.normalizeMap.put(new Character('\uFEFF'), CharNormalizer.space); //0x20 space
	CharNormalizer.normalizeMap.put(new Character('\u01C3'), CharNormalizer.bang); //0x21 exclamation mark
	CharNormalizer.normalizeMap.put(new Character('\u2762'), CharNormalizer.bang); //0x21 exclamation mark
	CharNormalizer.normalizeMap.put(new Character('\u201C'), CharNormalizer.doubleQuote); //0x22 quotation mark
	CharNormalizer.normalizeMap.put(new Character('\u201D'), CharNormalizer.doubleQuote); //0x22 quotation mark
	CharNormalizer.normalizeMap.put(new Character('\u2033'), CharNormalizer.doubleQuote); //0x22 quotation mark
	CharNormalizer.normalizeMap.put(new Character('\u3003'), CharNormalizer.doubleQuote); //0x22 quotation mark
	CharNormalizer.normalizeMap.put(new Character('\u266F'), CharNormalizer.hash); //0x23 number sign
	CharNormalizer.normalizeMap.put(new Character('\u2052'), CharNormalizer.percent); //0x25 percent sign
	CharNormalizer.normalizeMap.put(new Character('\u02C8'), CharNormalizer.apostrophe); //0x27 apostrophe
	CharNormalizer.normalizeMap.put(new Character('\u02BC'), CharNormalizer.apostrophe); //0x27 apostrophe
	CharNormalizer.normalizeMap.put(new Character('\u02B9'), CharNormalizer.apostrophe); //0x27 apostrophe
	CharNormalizer.normalizeMap.put(new Character('\u2018'), CharNormalizer.apostrophe); //0x27 apostrophe
	CharNormalizer.normalizeMap.put(new Character('\u2019'), CharNormalizer.apostrophe); //0x27 apostrophe
	CharNormalizer.normalizeMap.put(new Character('\u204E'), CharNormalizer.asterisk); //0x2A asterisk
	CharNormalizer.normalizeMap.put(new Character('\u2217'), CharNormalizer.asterisk); //0x2A asterisk
	CharNormalizer.normalizeMap.put(new Character('\u2731'), CharNormalizer.asterisk); //0x2A asterisk
	CharNormalizer.normalizeMap.put(new Character('\u201A'), CharNormalizer.comma); //0x2C comma
	CharNormalizer.normalizeMap.put(new Character('\u3001'), CharNormalizer.comma); //0x2C comma
	CharNormalizer.normalizeMap.put(new Character('\u2010'), CharNormalizer.hyphen); //0x2D hyphen-minus
	CharNormalizer.normalizeMap.put(new Character('\u2011'), CharNormalizer.hyphen); //0x2D hyphen-minus
	CharNormalizer.normalizeMap.put(new Character('\u2012'), CharNormalizer.hyphen); //0x2D hyphen-minus
	CharNormalizer.normalizeMap.put(new Character('\u2013'), CharNormalizer.hyphen); //0x2D hyphen-minus
	CharNormalizer.normalizeMap.put(new Character('\u2212'), CharNormalizer.hyphen); //0x2D hyphen-minus
	CharNormalizer.normalizeMap.put(new Character('\u2044'), CharNormalizer.slash); //0x2F slash
	CharNormalizer.normalizeMap.put(new Character('\u2215'), CharNormalizer.slash); //0x2F slash
	CharNormalizer.normalizeMap.put(new Character('\u2236'), CharNormalizer.colon); //0x3A colon
	CharNormalizer.normalizeMap.put(new Character('\u02C4'), CharNormalizer.caret); //0x5E circumflex accent
	CharNormalizer.normalizeMap.put(new Character('\u2303'), CharNormalizer.caret); //0x5E circumflex accent
	CharNormalizer.normalizeMap.put(new Character('\u02CD'), CharNormalizer.underscore); //0x5F spacing underscore
	CharNormalizer.normalizeMap.put(new Character('\u01C0'), CharNormalizer.pipe); //0x7C vertical line
	CharNormalizer.normalizeMap.put(new Character('\u2223'), CharNormalizer.pipe); //0x7C vertical line
	CharNormalizer.normalizeMap.put(new Character('\u2758'), CharNormalizer.pipe); //0x7C vertical line
	CharNormalizer.normalizeMap.put(new Character('\u201A'), CharNormalizer.comma); //0x82 comma (below cursive)
	CharNormalizer.normalizeMap.put(new Character('\u0192'), new Character('f')); //0x83 lowercase f with hook
	CharNormalizer.normalizeMap.put(new Character('\u201E'), new Character('"')); //0x84 down-double-quotes
	CharNormalizer.normalizeMap.put(new Character('\u02C6'), new Character('\u0302')); //0x88 circumflex
	CharNormalizer.normalizeMap.put(new Character('\u2030'), new Character('\u0089')); //0x89 per thousand
	CharNormalizer.normalizeMap.put(new Character('\u2039'), new Character('<')); //0x8B left angle quote
	CharNormalizer.normalizeMap.put(new Character('\u201B'), new Character('\u0312')); //reversed single quote
	CharNormalizer.normalizeMap.put(new Character('\u2019'), CharNormalizer.apostrophe); //0x92 right single quote (raised comma)
	CharNormalizer.normalizeMap.put(new Character('\u201C'), new Character('"')); //0x93 quotation mark (up-double-quote)
	CharNormalizer.normalizeMap.put(new Character('\u201D'), new Character('"')); //0x94 down-double-quote
	CharNormalizer.normalizeMap.put(new Character('\u2022'), new Character('\u00B7')); //0x95 bullet mark
	CharNormalizer.normalizeMap.put(new Character('\u2027'), new Character('\u00B7')); //hyphenation point
	CharNormalizer.normalizeMap.put(new Character('\u2013'), CharNormalizer.hyphen); //0x96 down-dash
	CharNormalizer.normalizeMap.put(new Character('\u2014'), new Character('\u0335')); //0x97 dash (raised dash)
	CharNormalizer.normalizeMap.put(new Character('\u2015'), new Character('\u0336'));
	CharNormalizer.normalizeMap.put(new Character('\u02DC'), new Character('\u0360')); //0x98 tilde
	CharNormalizer.normalizeMap.put(new Character('\u2122'), new Character('\u0099')); //0x99 trade mark sign
	CharNormalizer.normalizeMap.put(new Character('\u203A'), new Character('>')); //0x9B right angle quote
}

/**
 * After this only normalizeMap is cleared, so normalizeChar throws until staticClinitSuperClone
 * runs again.
 */
public static void staticSuperCleaningRoutine() {
	normalizeMap = null;
}
}
