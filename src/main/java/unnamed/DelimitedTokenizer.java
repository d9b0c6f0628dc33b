package unnamed;

import java.util.Enumeration;
import java.util.NoSuchElementException;

import multime.MultiME;

/**
* The string tokenizer class allows an application to break a string into tokens
* separated by the delimiter characters given at creation time. 
* The set of delimiters is used directly as a string rather than being 
* converted into a set.  
*/

public final class DelimitedTokenizer implements Enumeration
{

    /**
     * Index where scanning resumes; it moves past each token that is returned.
     */
    private int position;
    /**
     * Start of the next token as found by hasMoreTokens, or -1 when nothing is cached. nextToken
     * reuses it only if the delimiters have not changed since.
     */
    private int nextStart;
    private int length;
    private String input;
    private String delimiters;
    private boolean returnDelimiters;
    private boolean delimitersChanged;
    /**
     * Largest delimiter char. Any char above it cannot be a delimiter, so the indexOf search is
     * skipped. It is 0 when delimiters is null.
     */
    private char maxDelimiter;
    
    static
    {
        MultiME.classLoaded("sz");
    }
    
    /**
     * maxDelimiter caches the maximum delimiter character for a
     * quick success of the comparison condition char <= maxDelimiter
     */
    private void computeMaxDelimiter()
    {
        // With null delimiters the value is 0, and skipDelimiters throws NullPointerException
        // before scanning.
        if (delimiters == null)
        {
            maxDelimiter = 0;
            return;
        }
        
        char m = 0;
        int i;
        char c;
        for (i = 0; i < delimiters.length(); ++i)
        {
            c = delimiters.charAt(i);
            if (m < c)
            {
                m = c;
            }
        }
        // Example: for " ,\n" this is ',' (44), so 'a' (97) is ruled out by a single comparison.
        maxDelimiter = m;
    }
    
    /**
     * Constructs a string tokenizer for the specified string. All
     * characters in the <code>delim</code> argument are the delimiters
     * for separating tokens.
     * <p>
     * If the <code>returnDelims</code> flag is <code>true</code>, then
     * the delimiter characters are also returned as tokens. Each
     * delimiter is returned as a string of length one. If the flag is
     * <code>false</code>, the delimiter characters are skipped and only
     * serve as separators between tokens.
     * <p>
     * Note that if <tt>delim</tt> is <tt>null</tt>, this constructor does
     * not throw an exception. However, trying to invoke other methods on the
     * resulting tokenizer may result in a
     * <tt>NullPointerException</tt>.
     *
     * @param   str            a string to be parsed.
     * @param   delim          the delimiters.
     * @param   returnDelims   flag indicating whether to return the delimiters
     *                         as tokens.
     */
    public DelimitedTokenizer(String str, String delim, boolean returnDelims)
    {
        position = 0;
        nextStart = -1;
        delimitersChanged = false;
        
        input = str;
        // str must not be null because its length is read here. delim, by contrast, may be null.
        length = str.length();
        delimiters = delim;
        returnDelimiters = returnDelims;
        
        computeMaxDelimiter();
    }
    
    /**
     * Constructs a string tokenizer for the specified string. The
     * characters in the <code>delim</code> argument are the delimiters
     * for separating tokens. Delimiter characters themselves will not
     * be treated as tokens.
     *
     * @param   str     a string to be parsed.
     * @param   delim   the delimiters.
     */
    public DelimitedTokenizer(String str, String delim)
    {
        this(str, delim, false);
    }
    
    /**
     * Skips delimiters starting from the specified position. If retDelims
     * is false, returns the index of the first non-delimiter character at or
     * after startPos. If retDelims is true, startPos is returned.
     */
    private int skipDelimiters(int startPos)
    {
        if (delimiters == null)
        {
            throw new NullPointerException();
        }
        
        int position = startPos;
        
        // Returns length when only delimiters remain, which hasMoreTokens reads as no more tokens.
        while (!returnDelimiters && position < length)
        {
            char c = input.charAt(position);
            if ((c > maxDelimiter) || (delimiters.indexOf(c) < 0))
            {
                break;
            }
            position++;
        }
        return position;
    }
    
    /**
     * Skips ahead from startPos and returns the index of the next delimiter
     * character encountered, or length if no such delimiter is found.
     */
    private int scanTokenEnd(int startPos)
    {
        int position = startPos;
        
        while (position < length)
        {
            char c = input.charAt(position);
            if ((c <= maxDelimiter) && (delimiters.indexOf(c) >= 0))
            {
                break;
            }
            position++;
        }
        // An empty scan means the token starts on a delimiter. With returnDelimiters, that
        // delimiter becomes a one-character token: "a,b" with "," yields "a", ",", "b".
        if (returnDelimiters && (startPos == position))
        {
            char c = input.charAt(position);
            if ((c <= maxDelimiter) && (delimiters.indexOf(c) >= 0))
            {
                position++;
            }
        }
        return position;
    }
    
    /**
     * Tests if there are more tokens available from this tokenizer's string.
     * If this method returns <tt>true</tt>, then a subsequent call to
     * <tt>nextToken</tt> with no argument will successfully return a token.
     *
     * @return  <code>true</code> if and only if there is at least one token
     *          in the string after the current position; <code>false</code>
     *          otherwise.
     */
    public final boolean hasMoreTokens()
    {
        /*
         * Temporarily store this position and use it in the following 
         * nextToken() method only if the delimiters haven't been changed in 
         * that nextToken() invocation.
         */
        nextStart = skipDelimiters(position);
        // nextStart stays cached, so a following nextToken does not scan again.
        if (nextStart < length)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns the next token from this string tokenizer.
     *
     * @return     the next token from this string tokenizer.
     * @exception  NoSuchElementException  if there are no more tokens in this 
     *               tokenizer's string.
     */
    public final String nextToken()
    {
        /*
         * If next position already computed in hasMoreTokens() and delimiters
         * have not changed between the computation and this invocation, then use
         * the computed value.
         */
        position = (nextStart < 0 || delimitersChanged) ?
                skipDelimiters(position) : nextStart;

        /* Reset these anyway */
        delimitersChanged = false;
        // Cleared after every use, so a start computed for one call is never reused in a later
        // one.
        nextStart = -1;
        
        // Also reached when everything left after position is delimiters.
        if (position >= length)
        {
            throw new NoSuchElementException();
        }
        
        int start = position;
        position = scanTokenEnd(position);
        
        return input.substring(start, position);
    }

    /**
     * Returns the next token in this string tokenizer's string. First,
     * the set of characters considered to be delimiters by this 
     * tokenizer is changed to be the characters in
     * the string <tt>delim</tt>. Then the next token in the string
     * after the current position is returned. The current position is
     * advanced beyond the recognized token.  The new delimiter set
     * remains the default after this call. 
     *
     * @param      delim   the new delimiters.
     * @return     the next token, after switching to the new delimiter set.
     * @exception  NoSuchElementException  if there are no more tokens in this 
     *               tokenizer's string.
     */
    public final String nextTokenWithDelimiters(String delim)
    {
        // The new set replaces the old one for all later calls, including hasMoreTokens.
        this.delimiters = delim;
        
        /* Delimiter string specified, so set the appropriate flag. */
        delimitersChanged = true;
        
        // Must run before nextToken, whose scans rely on maxDelimiter matching the new set.
        computeMaxDelimiter();
        // The scan restarts at position, right after the previous token. With "\n" as the set, the
        // rest of the line is returned, leading spaces included.
        return nextToken();
    }
    
    /**
     * Returns the same value as the <code>hasMoreTokens</code>
     * method. It exists so that this class can be used as an
     * enumeration.
     *
     * @return  <code>true</code> if and only if there is at least one token
     *          in the string after the current position; <code>false</code>
     *          otherwise.
     */
    public final boolean hasMoreElements()
    {
        return hasMoreTokens();
    }
    
    /**
     * Returns the same value as the <code>nextToken</code> method,
     * except that its declared return value is <code>Object</code> rather than
     * <code>String</code>. It exists so that this class can be used as
     * an enumeration.
     *
     * @return     the next token in the string.
     * @exception  NoSuchElementException  if there are no more tokens in this
     *               tokenizer's string.
     */
    public final Object nextElement()
    {
        return nextToken();
    }
    
    
    /**
     * Repeats the call made by the static initializer.
     */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("sz");
    }

    /**
     * This class holds no static state to clear.
     */
    public static void staticSuperCleaningRoutine()
    {
    }
}
