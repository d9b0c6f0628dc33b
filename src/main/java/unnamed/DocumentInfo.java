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
     * specified source. Throws a <code>StorageException</code> if the
     * source does not hold document information.
     */
    public DocumentInfo(final ByteSource byteSource)
        throws StorageException
        {  super(byteSource);
        // Reject the source unless the superclass reports it ready, so no instance ever wraps a
        // source without document information.
        if (!isReady())
            throw new StorageException("Not a " + getClass().getName());
        }
    
    
    /**
     * Returns the document title.
     */
    public final String getTitle()
        { return (String)getValue(2); }
    
    /**
     * Returns the name of the document's creator.
     */
    public final String getArtist()
        { return (String)getValue(3); }
    
    /**
     * Returns the album name.
     */
    public final String getAlbum()
        { return (String)getValue(4); }
    
    /**
     * Returns the genre name.
     */
    public final String getGenre()
        { return (String)getValue(5); }
    
    /**
     * Returns a textual comment on the contents of the document.
     */
    public final String getComment()
        { return (String)getValue(6); }
    
    /**
     * Returns the language of the document.
     */
    public final String getLanguage()
        { return (String)getValue(7); }
    
    /**
     * Returns the copyright information.
     */
    public final String getCopyright()
        { return (String)getValue(8); }
    
    /**
     * Returns the name of the encoder used to create the document.
     */
    public final String getEncoder()
        { return (String)getValue(9); }
    
    /**
     * Returns the creation date.
     */
    public final Date getCreated()
        { return (Date)getValue(10); }
    
    /**
     * Returns the modification date.
     */
    public final Date getModified()
        { return (Date)getValue(11); }
    
    /**
     * Returns the access date.
     */
    public final Date getAccessed()
        { return (Date)getValue(12); }
    
    /**
     * Returns the expiration date.
     */
    public final Date getExpires()
        { return (Date)getValue(13); }
    
    /**
     * Returns the width of the document.
     */
    public final int getWidth()
        { return getInt(14); }
    
    /**
     * Returns the height of the document.
     */
    public final int getHeight()
        { return getInt(15); }
    
    /**
     * Returns the size of the file at the given location, or 0 if it
     * cannot be determined.
     */
    public final long getValueByKey(String key)
        { 
        // Starts at 0 so that any Throwable from opening the handle or reading its size returns 0;
        // a failed lookup and an empty file give the same result.
        long size=0;
        try {
       // The key is opened as a file location, not looked up among the indexed properties read by
       // the other getters.
       FileHandle fHandle= FileHandle.open(key);
       size = fHandle.getSize(); }
        
        catch (Throwable e)
        {}
         
        return size; 
        }
    
    /**
     * Returns the document flags.
     */
    public final int getFlags()
        { return getInt(16); }
    
    /**
     * Returns the path of the document.
     */
    public final String getPath()
        { return (String)getValue(18); }
    
    /**
     * Returns the size property.
     */
    public final int getSize()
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
