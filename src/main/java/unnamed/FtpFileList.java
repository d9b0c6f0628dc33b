package unnamed;

import multime.MultiME;

/**
* Class for parsing FTP directory listings.
*/
public final class FtpFileList
{

    private byte[] types;
    private long[] sizes;
    private String[] permissions;
    private String[] owners;
    private String[] groups;
    private String[] names;
    private String[] dates;
    /**
     * Index of the current entry. It is -1 until next() first succeeds, so the getters need next()
     * first.
     */
    private int currentIndex = -1;

    static
    {
        MultiME.classLoaded("tf");
        String[] typeNames =
            { "", "Directory", "File", "Link", "Blk_Dev", "Char_dev", "Other" };
    }
    
    public final String getDate()
    {
        // dates is null before any parse and after a DOS-style parse, since that parser does not
        // fill it.
        if (dates != null)
        {
            return dates[currentIndex];
        }
        else
        {
            return "";
        }
    }

    public final String getGroup()
    {
        return groups[currentIndex];
    }

    public final String getName()
    {
        return names[currentIndex];
    }

    public final String getOwner()
    {
        return owners[currentIndex];
    }

    public final String getPermissions()
    {
        return permissions[currentIndex];
    }

    public final long getSize()
    {
        return sizes[currentIndex];
    }

    public final byte getType()
    {
        return types[currentIndex];
    }

    public final boolean next()
    {
        // Returns false before any parse and at the last entry; the index never moves past the
        // end.
        if (names == null)
        {
            return false;
        }
        
        else if (currentIndex < (names.length - 1))
        {
            currentIndex++;
            return true;
        }
        return false;
    }
    
    public final int getCount()
    {
        if (names != null)
        {
            return names.length;
        }
        return 0;
    }

    /**
     * Empty input leaves any earlier result in place; other input starts a new listing, which
     * next() reads from its first entry. A type without "windows" is read as a Unix listing, and a
     * first line not starting with a type letter is skipped as a header.
     */
    public final void parse(String rawResponse, String type)
    {

        if (rawResponse.length() <= 0) { return; }
        currentIndex = -1;
        
        if (type.toLowerCase().indexOf("windows") == -1)
        {
            char c = rawResponse.charAt(0);
            
            if ((c == 'd') || (c == '-') || (c == 'l') || (c == 'b')
                    || (c == 'c'))
            {
                parseEntries(rawResponse, 0);
            }
            else
            {
                // The first line doesn't contain any relevant data
                parseEntries(rawResponse, 1);
            }
        }
        else
        {
            // Even with a windows type, a first line starting with a Unix type letter is parsed in
            // Unix format.
            char c = rawResponse.charAt(0);
            if ((c == 'd') || (c == '-') || (c == 'l') || (c == 'b')
                    || (c == 'c'))
            {
                parseEntries(rawResponse, 0);
            }
            else
            {
                parseDirEntries(rawResponse);
            }
        }
    }


    private void parseEntries(String bufferString, int firstEntryIndex)
    {
        // Count how many files there are.
        int numberOfEntries = countLines(bufferString) - firstEntryIndex;

        // Allocate the varriables arrays
        types = new byte[numberOfEntries];
        permissions = new String[numberOfEntries];
        owners = new String[numberOfEntries];
        groups = new String[numberOfEntries];
        sizes = new long[numberOfEntries];
        names = new String[numberOfEntries];
        dates = new String[numberOfEntries];

        // Go through each line and get the info.
        int newLinePos = 0;
        int startPos = 0;
        
        // Skip first line since it doesn't contain any information
        if (firstEntryIndex == 1)
            startPos = bufferString.indexOf('\n') + 1;
        
        // Expected line layout: type and permissions, link count, owner, group, an extra field for
        // devices, size, three date words, then the name.
        for (int i = 0; i < numberOfEntries; i++)
        {
            newLinePos = bufferString.substring(startPos).indexOf('\n');

            // The last line may have no trailing '\n'
            String line = (newLinePos == -1)
                    ? bufferString.substring(startPos)
                    : bufferString.substring(startPos, startPos
                    + newLinePos);
            // When newLinePos is -1 this adds 0, which is harmless because this is the last line.
            startPos += newLinePos + 1;
            
            DelimitedTokenizer st = new DelimitedTokenizer(line, " ");
            
            // A line with too few tokens throws NoSuchElementException out of parse.
            String token = st.nextToken();
            types[i] = parseTypeChar(token);
            permissions[i] = parsePermissions(token);
            
            
            // SKIP 1 token
            st.nextToken();
            owners[i] = st.nextToken();
            groups[i] = st.nextToken();
            
            int numberOfDateWords = 3;
            
            
            // If the entry is a block or character device there is one
            // more token before the date; keep it as a size fallback.
            String deviceToken = "";
            if ((types[i] == 4)
                    || (types[i] == 5))
            {
                deviceToken = st.nextToken();
            }

            // This function throws a NumberFormatException if the variable is
            // not a number. If it is not then we have skipped the groups
            // variable and we have to read it here.
            dates[i] = "";
            // Example: "-rw-r--r-- 1 user 120 Jan 5 10:00 a.txt" reads "120" as the group, and
            // "Jan" fails here. The size then becomes 120, the group is blanked, and two more date
            // words are read.
            try
            {
                token = st.nextToken();
                sizes[i] = Long.parseLong(token);
            }
            catch (NumberFormatException e)
            {
                // we must read the groups variable now

                try
                {
                    sizes[i] = Long.parseLong(groups[i]);
                }
                catch (NumberFormatException er)
                {
                    // For non-devices deviceToken is "", so this throws NumberFormatException out
                    // of parse, as it also does for a non-numeric device field.
                    sizes[i] = Long.parseLong(deviceToken);
                }

                // * temp here contains month name
                dates[i] = token + " ";

                groups[i] = "";
                numberOfDateWords--;
            }

            // Date words are joined by single spaces, however many spaces separated them.
            for (int j = 0; j < numberOfDateWords; j++)
            {
                if (j > 0)
                {
                    dates[i] += " ";
                }
                dates[i] += st.nextToken();
            }
            // Switching to "\n" takes the rest of the line, so a name containing spaces stays
            // whole. trim drops the separating spaces.
            names[i] = st.nextTokenWithDelimiters("\n").trim();

            // Strip the link target after the last arrow from the name.
            if (types[i] == 3)
            {
                int arrowPos;
                int oldPos = arrowPos = names[i].indexOf("->");

                while (arrowPos > -1)
                {
                    oldPos = arrowPos;
                    arrowPos = names[i].indexOf("->", oldPos + 1);
                }
                // A link name without an arrow is kept as it is.
                if (oldPos > -1)
                {
                    names[i] = names[i].substring(0, oldPos).trim();
                }
            }
        }
    }

    /**
     * DOS-style listing: date, time, then "<DIR>" or a size, then the name. Permissions, owners
     * and groups are left empty.
     */
    private void parseDirEntries(String bufferString)
    {
        // Count how many files there are.
        int numberOfEntries = countLines(bufferString);

        // Allocate the variables arrays
        types = new byte[numberOfEntries];
        sizes = new long[numberOfEntries];
        permissions = new String[numberOfEntries];
        owners = new String[numberOfEntries];
        groups = new String[numberOfEntries];
        names = new String[numberOfEntries];
        dates = null;
        
        // Go through each line and get the info.
        int newLinePos = 0;
        int startPos = 0;
        for (int i = 0; i < numberOfEntries; i++)
        {
            newLinePos = bufferString.substring(startPos).indexOf('\n');

            // The last line may have no trailing '\n'
            String line = (newLinePos == -1)
                    ? bufferString.substring(startPos)
                    : bufferString.substring(startPos, startPos
                    + newLinePos);
            startPos += newLinePos + 1;
            permissions[i] = "";
            owners[i] = "";
            groups[i] = "";

            DelimitedTokenizer st = new DelimitedTokenizer(line, " ");
            
            // skip date and time
            for (int j = 0; j < 2; j++)
            {
                st.nextToken();
            }

            String d = st.nextToken();
            if (d.equals("<DIR>"))
            {
                types[i] = 1; // directory
                sizes[i] = 0;
            }
            else
            {
                types[i] = 2; // file
                // A non-numeric size token throws NumberFormatException out of parse.
                sizes[i] = Long.parseLong(d);
            }
            names[i] = st.nextTokenWithDelimiters("\n").trim();
        }

    }



    private byte parseTypeChar(String token)
    {

        int result;

        // 1 directory, 2 file, 3 link, 4 block device, 5 character device, 6 other
        char c = token.charAt(0);
        if (c == 'd')
        {
            result = 1;
        }
        else if (c == '-')
        {
            result = 2;
        }
        else if (c == 'l')
        {
            result = 3;
        }
        else if (c == 'b')
        {
            result = 4;
        }
        else if (c == 'c')
        {
            result = 5;
        }
        else
        {
            // Any other first character maps to 6.
            result = 6;
        }

        return (byte)result;
    }



    /**
     * Drops the type character: "drwxr-xr-x" gives "rwxr-xr-x".
     */
    private String parsePermissions(String token)
    {
        return token.substring(1, token.length());
    }

    /**
     * Counts "\n"-separated lines, plus one for trailing text without a newline: "a\nb" and
     * "a\nb\n" both give 2.
     */
    private int countLines(String str)
    {

        int linesCount = 0;
        int i = 0, newLinePos;

        while ((newLinePos = str.substring(i).indexOf("\n")) != -1)
        {
            linesCount++;
            i += newLinePos + 1;
        }

        if (str.substring(i).length() > 0)
        {
            linesCount++; // the last line can be terminated or not by '\n'
        }

        return linesCount;
    }

    /**
     * Repeats the work of the static initializer.
     */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("tf"); 
        
        String[] typeNames = new String[] 
        { "", "Directory", "File",
                    "Link", "Blk_Dev", "Char_dev", "Other" };
    }


    public static void staticSuperCleaningRoutine()
    {
    }


}
