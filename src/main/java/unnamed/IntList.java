package unnamed;

import multime.MultiME;

/**
 * Wrapper for an auto-grow array of integers. 
 * <p>This class can increase in volume as long as there is memory
 */
public final class IntList
    {
    
    /** Internal data array. */
    private int[] data;    
    
    /** The number of elements in the internal data array. */
    public int size;   
    /** Value for all default elements. */
    private int fill = 0;   
    
    static{MultiME.classLoaded("oy");}
    
    /** Creates a new <code>IntList</code> instance with
        the default capacity and no fill value. */
    public IntList()
        { this(128); }
    
    /** Creates a new <code>IntList</code> instance with
        the specified capacity and no fill value. */
    public IntList(int capacity)
        { this(capacity, 0); }
    
    /** Creates a new <code>IntList</code> instance with
        the specified capacity. All elements that are not explicitly
        set in the array are interpreted as referring to value
        <code>fill</code>. */
    public IntList(int capacity, int fill)
        {
        data = new int[capacity];
        if (0 != fill)
            { 
	    // The assignment stores fill for grow to reuse. A zero fill is skipped because new int
	    // arrays already hold 0.
	    fillRange(this.fill = fill, data, 0); 
	    }
        // The list starts empty whatever the capacity.
        size = 0;
        }
            
    
    
    
    /** Sets all elements starting with <code>start</code> inclusive
        to <code>value</code>. */
    private final void fillRange(
	int value, 
	int[] array, 
	int start)
        {
        for(int i=start; i<array.length; i++)
            { array[i] = value; }
        }
    
    
    
    
    /** Adds the specified integer value to the end of the array,
        growing it as necessary. */
    public final boolean add(int value)
        {
        // The capacity doubles, so adds stay cheap on average. A capacity of 0 grows to 1, then 2,
        // then 4.
        if (size == data.length)
            { grow(size * 2); }
        data[size++] = value;
        return true;
        }
    
    /** Overriden to compare corresponding array elements up to the
        size of each array. */
    public final boolean equals(Object other)
        {
        boolean result = this == other;
        // Only the first size elements count; capacity and fill are ignored, and subclasses never
        // equal this class.
        if (!result && other != null && other.getClass() == getClass())
            {
            IntList that = (IntList)other;
            if (that.size == size)
                {
                result = true;
                for (int i = 0; result && i < size; i++)
                    { result = data[i] == that.data[i]; }
                }
            }
        return result;
        }
    
    /** Returns the value stored at index <code>index</code>. */
    public final int get(int index)
        {
        // Negative indices are not checked here; data[index] throws ArrayIndexOutOfBoundsException
        // for them.
        if (index >= size)
            { throw new IndexOutOfBoundsException(); }
        return data[index];
        }
    
    /** Overriden to combine the values of all assigned elements,
        multiplying the running result by 31 before adding the
        next element. */
    public final int hashCode()
        {
        final int WEIGHT = 31;
        int result = 0;
        // Uses the same elements as equals, so equal lists hash equally; the value may overflow
        // and wrap. For example, [1, 2] gives 31 * 1 + 2 = 33.
        for (int i = 0; i < size; i++)
            { result = WEIGHT * result + data[i]; }
        return result;
        }
    
    /** Adds space to the internal data array. */
    private final void grow(int newSize)
        {
        // Doubling a capacity of 0 gives 0, so one slot is added to make sure the array grows.
        if (newSize == data.length)
            { newSize++; }
        int[] newData = new int[newSize];
        // Only the slots past the old length need the fill value; the copy below overwrites the
        // lower ones.
        if (0 != fill)
            { fillRange(fill, newData, data.length); }
        System.arraycopy(data, 0, newData, 0, size);
        data = newData;
        }
	
        public static void staticClinitSuperClone(){MultiME.classLoaded("oy");}
	public static void staticSuperCleaningRoutine(){} 
}
