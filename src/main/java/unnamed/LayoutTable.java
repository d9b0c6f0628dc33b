package unnamed;

import multime.MultiME;

public final class LayoutTable
    {
        
    /** Unstructured, un-linked edges of the layout matrix. */
    private ObjectArrayList  edges = new ObjectArrayList();
    
    
    /** Continuous chunks of character data in linear order. */
    public ObjectArrayList segments=new ObjectArrayList();
    
    
    
    /** Text sections. */
    public TextRange[] sections;
    
    static{MultiME.classLoaded("oq");}
    
    /**
     * Leaves sections null and edges and segments empty.
     */
    public LayoutTable() {
       }
       
    
    
    /** Creates a new matrix and initializes it from a 
        matrix record in the document stream. */
    public LayoutTable(
            byte[] rawData,
              FileInfoBlock writeMe,
              ObjectList sectionList)
        {
    
        // sections must be set before buildSegments, which reads them.
        sections = ObjectArrayCasts.castToTextRangeArray(sectionList.toArray());
        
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
                    edges.add(createEdge(writeMe.textLength, writeMe.footnoteLength, src, dest, col));
                    }
                }
            }
        }
            
    

    /** Creates a new edge at the column <code>col</code> linking
        the rendition vertices referenced by the 
        <code>src</code> and <code>dest</code> indices, relative to the
	matrix start position specified by <code>base</code> 
        and <code>offset</code>. */
    private final StyledText createEdge(
                   int base, 
                   int offset, 
                   int src, 
                   int dest, 
                   int col)
        {
        
        // Don't create empty edges.
        if (src == dest)
            { return null; }
    
	StyledText newEdge = null;
	// If the edge cannot be created, null is returned and parsing goes on.
	try {
            // Indices are relative to the matrix start, so they are turned into absolute positions
            // here.
            newEdge = new StyledText(base + offset + src,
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
        int end=start + ((sections[i].end - sections[i].start)/2);
        segments.add(new CharSpan(start,end));
        start= end;
        }
        else
        {
        int end=start + (sections[i].end - sections[i].start);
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
        
       public static void staticClinitSuperClone(){MultiME.classLoaded("oq");}
       public static void staticSuperCleaningRoutine()
        {
        }
               
    }
