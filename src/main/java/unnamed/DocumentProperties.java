/*
 * Builds StringResource descriptors for document properties, numbered 1 to 18, and turns a
 * descriptor's index into display text read from a DocumentInfo. getProperty switches on that
 * index. Free-text fields (title, subject, author, keywords, comments, template) are returned only
 * if every character passes isValidChar; otherwise a localized invalid message plus the field's
 * label is returned. Counts and dates are formatted as text, and any Throwable is logged and gives
 * an empty string. staticClinitSuperClone rebuilds the same descriptors the static initializer
 * creates.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import multime.MultiME;

public final class DocumentProperties {
    
	/**
	 * These public descriptors are assigned in the static initializer and again in
	 * staticClinitSuperClone, and each one's index selects the matching case in getProperty.
	 */
	public static StringResource title;
	public static StringResource subject;
	public static StringResource author;
	public static StringResource keywords;
	public static StringResource comments;
	public static StringResource appName;
	public static StringResource charCount;
	public static StringResource creationDate;
	public static StringResource lastSave;
	public static StringResource pageCount;
	public static StringResource revNumber;
	public static StringResource template;
	public static StringResource wordCount;
	public static StringResource size;

	static {
		MultiME.classLoaded("ar");
		title = new StringResource("title.prop", 1);
		subject = new StringResource("subject.prop", 2);
		author = new StringResource("author.prop", 3);
		keywords = new StringResource("keywords.prop", 4);
		comments = new StringResource("comments.prop", 5);
		appName = new StringResource("appname.prop", 6);
		charCount = new StringResource("charcount.prop", 7);
		creationDate = new StringResource("creationDate.prop", 8);
		// Indices 9, 10 and 11 are constructed here but not kept in a field, yet getProperty still
		// has cases for them when given a StringResource with that index.
		new StringResource("editTime.prop", 9);
		new StringResource("lastauthor.prop", 10);
		new StringResource("lastprinted.prop", 11);
		lastSave = new StringResource("lastsave.prop", 12);
		pageCount = new StringResource("pagecount.prop", 13);
		revNumber = new StringResource("revnumber.prop", 14);
		// Index 15 is likewise not kept in a field; its case in getProperty formats an int.
		new StringResource("security.prop", 15);
		template = new StringResource("template.prop", 16);
		wordCount = new StringResource("wordcount.prop", 17);
		size = new StringResource("size.prop", 18);
	}
	
	/**
     * Set of valid characters for "Title","Subject" etc field character test
     */
    public static final boolean isValidChar(char character) {
    	// Accepts ASCII letters and digits, the German umlauts and sharp s, a space, the listed
    	// punctuation, and the section, yen, pound and euro signs. For example '@' gives true,
    	// while an apostrophe, a backslash, a tab or 'é' gives false.
    	if(
    	   ('z'>=character && character>='a') ||
    	   ('Z'>=character && character>='A') ||
    	   ('9'>=character && character>='0') ||
    	   (character == '\u00E4') ||
    	   (character == '\u00C4') ||
    	   (character == '\u00F6') ||
    	   (character == '\u00D6') ||
    	   (character == '\u00FC') ||
    	   (character == '\u00DC') ||
    	   (character == '\u00DF') ||
    	   (character == ' ' ) ||
    	   (character == '.' ) ||
    	   (character == ':' ) ||
    	   (character == ';' ) ||
    	   (character == ',' ) ||
    	   (character == '_' ) ||
    	   (character == '~' ) ||
    	   (character == '"' ) ||
    	   (character == '#' ) ||
    	   (character == '+' ) ||
    	   (character == '-' ) ||
    	   (character == '*' ) ||
    	   (character == '/' ) ||
    	   (character == '|' ) ||
    	   (character == '?' ) ||
    	   (character == '=' ) ||
    	   (character == '!' ) ||
    	   (character == '\u00A7' ) ||
    	   (character == '$' ) ||
    	   (character == '%' ) ||
    	   (character == '&' ) ||
    	   (character == '{' ) ||
    	   (character == '}' ) ||
    	   (character == '(' ) ||
    	   (character == ')' ) ||
    	   (character == '^' ) ||
    	   (character == '[' ) ||
    	   (character == ']' ) ||
    	   (character == '>' ) ||
    	   (character == '<' ) ||
    	   (character == '@' ) ||
    	   (character == '\u00A5' ) ||
    	   (character == '\u00A3' ) ||
    	   (character == '\u20AC' )
    	)
    		return true;
    	
    	// Reached for any character outside the set above, so one such character is enough to
    	// reject a whole field.
    	return false;
    }
    
    /**
     * This return the specified property
     * 
     * @param p the property to read
     * @param info the document to read it from
     * @param path the document's file, whose size is read
     * @return the property text, or an empty string on failure
     */
    public static final String getProperty(StringResource p, DocumentInfo info, String path){
        // Everything is inside the try, so a getter that returns null makes length() or toString()
        // throw, and the catch below turns that into an empty result instead of an exception.
        try {
            switch(p.index){
                // Index 18 is size, the only property that uses the path argument.
                case 18:return Long.toString(info.getFileSize(path));
                // valid starts as true, so an empty title passes and is returned as is. For
                // "Report 7" every character passes and the title comes back. For "Café" the loop
                // stops at 'é' and the result is getString("invalid.msg"), a space, and
                // getString("title.prop").
                case 1: {
		    		boolean valid = true;
		    		for(int i=0, length=info.getTitle().length();i<length;i++){
		    			if(isValidChar(info.getTitle().charAt(i))) valid = true;
		    			else{
		    			    valid = false;
		    			    break;
		    			}
		    		}
		    		if(valid == true)return info.getTitle();
		    		else return MSViewerMIDlet.getString("invalid.msg")+" "+MSViewerMIDlet.getString("title.prop");
                }
                // Same check as case 1, applied to the subject; cases 3, 4, 5 and 16 repeat it,
                // changing only the getter and the label key.
                case 2:{
                    boolean valid = true;
		    		for(int i=0, length=info.getSubject().length();i<length;i++){
		    			if(isValidChar(info.getSubject().charAt(i))) valid = true;
		    			else{
		    			    valid = false;
		    			    break;
		    			}
		    		}
		    		if(valid == true)return info.getSubject();
		    		else return MSViewerMIDlet.getString("invalid.msg")+" "+MSViewerMIDlet.getString("subject.prop");
                }
                case 3:{
                    boolean valid = true;
		    		for(int i=0, length=info.getAuthor().length();i<length;i++){
		    			if(isValidChar(info.getAuthor().charAt(i))) valid = true;
		    			else{
		    			    valid = false;
		    			    break;
		    			}
		    		}
		    		if(valid == true)return info.getAuthor();
		    		else return MSViewerMIDlet.getString("invalid.msg")+" "+MSViewerMIDlet.getString("author.prop");
                }
                case 4:{
                    boolean valid = true;
		    		for(int i=0, length=info.getKeywords().length();i<length;i++){
		    			if(isValidChar(info.getKeywords().charAt(i))) valid = true;
		    			else{
		    			    valid = false;
		    			    break;
		    			}
		    		}
		    		if(valid == true)return info.getKeywords();
		    		else return MSViewerMIDlet.getString("invalid.msg")+" "+MSViewerMIDlet.getString("keywords.prop");
                }
                case 5: {
                    boolean valid = true;
		    		for(int i=0, length=info.getComments().length();i<length;i++){
		    			if(isValidChar(info.getComments().charAt(i))) valid = true;
		    			else{
		    			    valid = false;
		    			    break;
		    			}
		    		}
		    		if(valid == true)return info.getComments();
		    		else return MSViewerMIDlet.getString("invalid.msg")+" "+MSViewerMIDlet.getString("comments.prop");
                }
                // Unlike the free-text cases, the application name is returned without any
                // character check.
                case 6: return info.getAppName();
                case 7: return Integer.toString(info.getCharCount());
                // Both date cases, 8 and 12, go through DateTimeFormat.formatDate, while cases 9
                // and 11 use the value's own toString.
                case 8: return DateTimeFormat.formatDate(info.getCreationDate());
                case 9: return info.getEditTime().toString();
                case 10: return info.getLastAuthor();
                case 11: return info.getLastPrinted().toString();
                case 12: return DateTimeFormat.formatDate(info.getLastSaveDate());
                case 13: return Integer.toString(info.getPageCount());
                case 14: return info.getRevNumber();
                // The security value is an int and is returned as its decimal text.
                case 15: return Integer.toString(info.getSecurity());
                // The template gets the same per-character check as cases 1 to 5.
                case 16: {
                	boolean valid = true;
		    		for(int i=0, length=info.getTemplate().length();i<length;i++){
		    			if(isValidChar(info.getTemplate().charAt(i))) valid = true;
		    			else{
		    			    valid = false;
		    			    break;
		    			}
		    		}
		    		if(valid == true)return info.getTemplate();
		    		else return MSViewerMIDlet.getString("invalid.msg")+" "+MSViewerMIDlet.getString("template.prop");
                }    
                case 17: return Integer.toString(info.getWordCount());
                    
                // Any index outside 1 to 18, such as 0, yields an empty string without logging.
                default: return "";
            }
        } catch(Throwable t){
        	// After logging, control falls out of the try to the final return, so every failure
        	// gives an empty string.
        	MSViewerMIDlet.logException("DocumentProperties.getProperty() ",t);
        }
        return "";
    }

	/**
	 * Repeats the static initializer step for step, building new StringResource objects and
	 * replacing the references held in the public fields.
	 */
	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ar");
		title = new StringResource("title.prop", 1);
		subject = new StringResource("subject.prop", 2);
		author = new StringResource("author.prop", 3);
		keywords = new StringResource("keywords.prop", 4);
		comments = new StringResource("comments.prop", 5);
		appName = new StringResource("appname.prop", 6);
		charCount = new StringResource("charcount.prop", 7);
		creationDate = new StringResource("creationDate.prop", 8);
		new StringResource("editTime.prop", 9);
		new StringResource("lastauthor.prop", 10);
		new StringResource("lastprinted.prop", 11);
		lastSave = new StringResource("lastsave.prop", 12);
		pageCount = new StringResource("pagecount.prop", 13);
		revNumber = new StringResource("revnumber.prop", 14);
		new StringResource("security.prop", 15);
		template = new StringResource("template.prop", 16);
		wordCount = new StringResource("wordcount.prop", 17);
		size = new StringResource("size.prop", 18);
	}

	/**
	 * Does nothing; the descriptor fields stay set.
	 */
	public static void staticSuperCleaningRoutine() {
	}
}
