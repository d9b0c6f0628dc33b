package unnamed;

import multime.MultiME;

public final class LayoutTable
    {
        
    /** Unstructured, un-linked edges of the layout matrix. */
    private BaseObject  edges = new BaseObject();
    
    
    /** Continuous chunks of character data in linear order. */
    public BaseObject segments=new BaseObject();
    
    
    
    /** Text sections. */
    public TextRange[] sections;
    
    static{MultiME.classLoaded("oq");}
    
    /**
     * Registers the class but leaves sections null and edges and segments empty.
     */
    public LayoutTable() {
       // The class is looked up once and kept until staticSuperCleaningRoutine clears it.
       if(cachedClass==null){cachedClass=loadClass("oq");}
       ClassRegistry.register(cachedClass);
       }
       
    
    
    /** Creates a new matrix and initializes it from a 
        matrix record in the document stream. */
    public LayoutTable(
            byte[] rawData,
              Record writeMe,
              List2 sectionList)
        {
		if(cachedClass==null){cachedClass=loadClass("oq");}
        ClassRegistry.register(cachedClass);
    
        // sections must be set before buildSegments, which reads them.
        sections = SectionTable.toRanges(sectionList.getContents());
        
        buildSegments();
        
        int pos = writeMe.getDataOffset();
        int size = writeMe.getDataSize();
        if (0 != size)
            {
            // Skips a 24-byte header and leaves two ints at the end, then packs 6 columns per row.
            // For example, size 56 gives ((56 - 24) / 4 - 2) / 6 = 1 row.
            int rows = ( (size - 24 ) / 4 - 2 ) / 6;
            pos += 24;
            for (int row = 0; row < rows; row++)
                {
                for (int col = 0; col < 6; col++)
                    {
                    int src  = ByteReader.readInt(rawData, pos);
                    // pos advances by only one int per column, so each edge's dest is the next
                    // edge's src, and rows reads cover 6 * rows + 1 ints.
                    pos += 4;
                    int dest = ByteReader.readInt(rawData, pos);
                    // createEdge returns null for equal indices or a failed Edge, and that null is
                    // still added, so edges can hold null entries.
                    edges.add(createEdge(writeMe.base, writeMe.offset, src, dest, col));
                    }
                }
            }
        }
            
    

    /** Creates a new edge at the column <code>col</code> linking
        the rendition vertices referenced by the 
        <code>src</code> and <code>dest</code> indices, relative to the
	matrix start position specified by <code>base</code> 
        and <code>offset</code>. */
    private final Edge createEdge(
                   int base, 
                   int offset, 
                   int src, 
                   int dest, 
                   int col)
        {
        
        // Don't create empty edges.
        if (src == dest)
            { return null; }
    
	Edge newEdge = null;
	// If the edge cannot be created, null is returned and parsing goes on.
	try {
            // Indices are relative to the matrix start, so they are turned into absolute positions
            // here.
            newEdge = new Edge(base + offset + src,
                                        base + offset + dest, 
                                        col,
                                        this);
	}
	catch(Throwable t){
	    // Any Throwable, errors included, ends in null so one bad edge does not stop the parse.
	    newEdge = null;
	}
	return newEdge;
        }

	
	

    /** Adds an entry in <code>segments</code> for each text section.
        Sections with wide characters count half their byte length. */
    private final void buildSegments()
        {
        
        // Segments are contiguous in character positions, each starting where the previous one
        // ended.
        int start = 0;        
        
        for(int i=0; i<sections.length; i++)
        {
        
        if(sections[i].wideChars)
        {
        // Wide sections take two bytes per character; for example, bytes 10 to 30 give a
        // 10-character segment.
        int end=start + ((sections[i].endOffset - sections[i].startOffset)/2);
        segments.add(new CharSpan(start,end));
        start= end;
        }
        else
        {
        int end=start + (sections[i].endOffset - sections[i].startOffset);
        segments.add(new CharSpan(start,end));
        start= end;
        }
        
        }
        
        }
            
            
     
        
    /**    
     * Returns the index in <code>segments</code> of the
     * segment that contains character <code>pos</code>,
     * or -1 if no such segment exists.
     */
     public final int segmentIndexAt(int pos)
        {
        // Linear scan over half-open spans; a zero-length segment never matches.
        for(int index=0; index < segments.size; index++)
           {
           CharSpan segment = (CharSpan) segments.get(index);
           if(segment.start <= pos && pos < segment.end)
               { return index; }
           }
        return -1;
        }
        
    public static Class cachedClass;
    public static final Class loadClass(String class_name)
	{
 	try{
 	return Class.forName(class_name); }
	catch (ClassNotFoundException e){
	// Rethrown as an Error so that the constructors need not declare a checked exception.
	throw new NoClassDefFoundError(e.getMessage());}
	}

       public static void staticClinitSuperClone(){MultiME.classLoaded("oq");}
       public static void staticSuperCleaningRoutine()
        {
            // The next constructor call loads and caches the class again.
            cachedClass = null;
        }
               
    }
