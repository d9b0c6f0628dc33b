package unnamed;

import multime.MultiME;

/**
 * Header and footer stories read from the header table, with the text pieces and the character
 * span of each piece.
 */
public final class HeaderFooterTable
    {
        
    /** The header and footer stories in table order; null where a story is empty. */
    private ObjectArrayList  stories = new ObjectArrayList();
    
    
    /** The pieces' character positions (CharSpan), in linear order. */
    public ObjectArrayList segments=new ObjectArrayList();
    
    
    
    /** The text pieces. */
    public TextRange[] pieces;
    
    static{MultiME.classLoaded("oq");}
    
    /**
     * Leaves pieces null and stories and segments empty.
     */
    public HeaderFooterTable() {
       }
       
    
    
    /** Reads the header and footer stories from the plcfhdd table
        in the table stream. */
    public HeaderFooterTable(
            byte[] rawData,
              FileInfoBlock fib,
              ObjectList pieceList)
        {
    
        // pieces must be set before buildSegments, which reads them.
        pieces = ObjectArrayCasts.castToTextRangeArray(pieceList.toArray());
        
        buildSegments();
        
        // pos and size are the byte offset and byte length of the header table in rawData.
        int pos = fib.getHeaderTableOffset();
        int size = fib.getHeaderTableSize();
        // A zero-size table adds no stories and leaves stories empty.
        if (0 != size)
            {
            // Skips the 6 separator stories' positions and leaves two ints at the end, then packs 6
            // stories (one section's headers and footers) per row.
            // For example, size 56 gives ((56 - 24) / 4 - 2) / 6 = 1 row.
            int rows = ( (size - 24 ) / 4 - 2 ) / 6;
            pos += 24;
            for (int row = 0; row < rows; row++)
                {
                for (int col = 0; col < 6; col++)
                    {
                    int src  = ByteReader.readInt(rawData, pos);
                    // pos advances by only one int per column, so each story's dest is the next
                    // story's src, and rows reads cover 6 * rows + 1 ints.
                    pos += 4;
                    int dest = ByteReader.readInt(rawData, pos);
                    // createStory returns null for equal indices or a failed story, and that null
                    // is still added, so stories can hold null entries.
                    stories.add(createStory(fib.textLength, fib.footnoteLength, src, dest, col));
                    }
                }
            }
        }
            
    

    /** Creates the story of kind <code>col</code> between
        the character positions <code>src</code> and <code>dest</code>,
        relative to the header text, which starts at
	<code>base</code> plus <code>offset</code>. */
    private final HeaderFooter createStory(
                   int base, 
                   int offset, 
                   int src, 
                   int dest, 
                   int col)
        {
        
        // Don't create empty stories.
        if (src == dest)
            { return null; }
    
	// Header positions come after the main text (base) and the footnote text (offset). For
	// example, lengths 100 and 20 turn src 5 into position 125.
	HeaderFooter story = null;
	// If the story cannot be created, null is returned and parsing goes on.
	try {
            // Indices are relative to the header text's start, so they are turned into absolute
            // positions here.
            story = new HeaderFooter(base + offset + src,
                                        base + offset + dest, 
                                        col,
                                        this);
	}
	catch(Throwable t){
	    // Any Throwable, errors included, ends in null so one bad story does not stop the parse.
	    story = null;
	}
	return story;
        }

	
	

    /** Adds an entry in <code>segments</code> for each text piece.
        Pieces with wide characters count half their byte length. */
    private final void buildSegments()
        {
        
        // Segments are contiguous in character positions, each starting where the previous one
        // ended.
        int start = 0;        
        
        // There is one segment per piece, in piece order, so segments index i matches pieces[i];
        // extractText relies on this.
        for(int i=0; i<pieces.length; i++)
        {
        
        if(pieces[i].wideChars)
        {
        // Wide pieces take two bytes per character; for example, bytes 10 to 30 give a
        // 10-character segment.
        int end=start + ((pieces[i].end - pieces[i].start)/2);
        segments.add(new CharSpan(start,end));
        start= end;
        }
        else
        {
        // Narrow pieces take one byte per character, so the byte span is the character count.
        int end=start + (pieces[i].end - pieces[i].start);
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
        // Also returns -1 for a position at or past the end of the last segment, such as the total
        // character count.
        return -1;
        }
        
       public static void staticClinitSuperClone(){MultiME.classLoaded("oq");}
       public static void staticSuperCleaningRoutine()
        {
        }
               
    }
