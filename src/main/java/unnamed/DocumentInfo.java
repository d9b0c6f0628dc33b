package unnamed;

import java.util.Date;

import multime.MultiME;

/**
 * Gives typed access to the document information properties held by the
 * underlying reader.
 */
public final class DocumentInfo
    extends DelegatingReader
    {
    
    static { MultiME.classLoaded("on"); }
    
    /* Methods. */
    /////////////
    
    /**
     * Creates a <code>DocumentInfo</code> instance reading from the
     * specified source. Throws an <code>UnexpectedPropertySetTypeException</code> if the
     * source does not hold document information.
     */
    public DocumentInfo(final PropertySetReader source)
        throws UnexpectedPropertySetTypeException
        {  super(source);
        // Reject the source unless its first section is the summary information, so no instance
        // ever wraps a source without document information.
        if (!isSummaryInformation())
            throw new UnexpectedPropertySetTypeException("Not a " + getClass().getName());
        }
    
    
    /**
     * Returns the document title.
     */
    public final String getTitle()
        { return (String)getValue(2); }
    
    /**
     * Returns the subject.
     */
    public final String getSubject()
        { return (String)getValue(3); }
    
    /**
     * Returns the name of the document's author.
     */
    public final String getAuthor()
        { return (String)getValue(4); }
    
    /**
     * Returns the keywords.
     */
    public final String getKeywords()
        { return (String)getValue(5); }
    
    /**
     * Returns a textual comment on the contents of the document.
     */
    public final String getComments()
        { return (String)getValue(6); }
    
    /**
     * Returns the name of the template.
     */
    public final String getTemplate()
        { return (String)getValue(7); }
    
    /**
     * Returns the name of who saved the document last.
     */
    public final String getLastAuthor()
        { return (String)getValue(8); }
    
    /**
     * Returns the revision number.
     */
    public final String getRevNumber()
        { return (String)getValue(9); }
    
    /**
     * Returns the total editing time.
     */
    public final Date getEditTime()
        { return (Date)getValue(10); }
    
    /**
     * Returns the date the document was last printed.
     */
    public final Date getLastPrinted()
        { return (Date)getValue(11); }
    
    /**
     * Returns the creation date.
     */
    public final Date getCreationDate()
        { return (Date)getValue(12); }
    
    /**
     * Returns the date the document was last saved.
     */
    public final Date getLastSaveDate()
        { return (Date)getValue(13); }
    
    /**
     * Returns the page count.
     */
    public final int getPageCount()
        { return getInt(14); }
    
    /**
     * Returns the word count.
     */
    public final int getWordCount()
        { return getInt(15); }
    
    /**
     * Returns the size of the file at the given location, or 0 if it
     * cannot be determined.
     */
    public final long getFileSize(String path)
        { 
        // Starts at 0 so that any Throwable from opening the handle or reading its size returns 0;
        // a failed lookup and an empty file give the same result.
        long size=0;
        try {
       // The path is opened as a file location, not looked up among the indexed properties read
       // by the other getters.
       FileHandle fHandle= FileHandle.open(path);
       size = fHandle.getSize(); }
        
        catch (Throwable e)
        {}
         
        return size; 
        }
    
    /**
     * Returns the character count.
     */
    public final int getCharCount()
        { return getInt(16); }
    
    /**
     * Returns the name of the application that wrote the document.
     */
    public final String getAppName()
        { return (String)getValue(18); }
    
    /**
     * Returns the security flags.
     */
    public final int getSecurity()
        { return getInt(19); }
    
    
    /**
     * Repeats the class-loaded notification sent by the static initializer.
     */
    public static void staticClinitSuperClone(){MultiME.classLoaded("on");}
    /**
     * This class keeps no static state, so there is nothing to reset.
     */
    public static void staticSuperCleaningRoutine(){}
    
    }
