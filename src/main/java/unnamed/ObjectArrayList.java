package unnamed;

import multime.MultiME;

// ------------------------------------------------
// Object array list
// ------------------------------------------------

public class ObjectArrayList extends AbstractVector implements ObjectList {
    // Constructors

    public ObjectArrayList(int initialCapacity, int growTo) {
        super();

        // Zero capacity is allowed; the first grow then sizes the array to the required minimum.
        if (initialCapacity < 0) {
            throw new IllegalArgumentException(
              "Illegal Capacity: " + initialCapacity);
        }
        // The array length is the capacity, while size counts only the slots in use.
        this.elements = new Object[initialCapacity];
        // A growth of 0 or less means the capacity doubles.
        this.growth = growTo;
    }


    public ObjectArrayList(int capacity) {
        this(capacity, 0);
    }


    public ObjectArrayList() {
        // Starts with capacity 10 and doubles as it grows.
        this(10);
    }


    // Implementation Methods

    private final void grow(int minCapacity) {
        // Test if the current capacity of the array is less than minCapacity

        int oldCapacity = elements.length;

        // Never shrinks, and a request within capacity leaves the array as it is.
        if (minCapacity > oldCapacity) {

            // If yes, increase size of new object array

            Object[] oldData = elements;
            // Doubles when growth is 0; otherwise it adds growth. For example, capacity 10 becomes
            // 20, or 14 with growth 4. A larger request from addAll takes precedence.
            int nc = 2 * oldCapacity;

            if (growth > 0) {
                nc = oldCapacity + growth;
            }
            int newCapacity = nc;

            if (newCapacity < minCapacity) {
                newCapacity = minCapacity;
            }
            // Only size elements are copied, so the slots from size onward in the new array are
            // null.
            this.elements = new Object[newCapacity];

            // Copy elements from old object array to new one
            System.arraycopy(oldData, 0, this.elements, 0, this.size);
        }
        return;
    }


    // Public Element Inquiry Methods

    public final synchronized int getSize() {
        return size;
    }


    public final boolean contains(Object element) {
        // A null element matches by identity, and any other element matches by equals.
        if (indexOfFrom(element, 0) >= 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Scans from index up to size - 1, so an index at or past size returns -1.
     */
    public final synchronized int indexOfFrom(Object element, int index) {
        if (element == null) {
            for (int i = index; i < size; ++i) {
                if (elements[i] == null) {
                    return i;
                }
            }
        } else {
            for (int i = index; i < size; ++i) {
                if (element.equals(elements[i])) {
                    return i;
                }
            }
        }
        return -1;
    }


    public final Object get(int index) {
        return getElement(index);
    }

    public final int size() {
        return size;
    }

    public final synchronized Object getElement(int index) {
        // Test for array index out of bounds

        if (index >= size) {
            // Only the upper bound is checked here. A negative index still fails with the array's
            // own ArrayIndexOutOfBoundsException.
            throw new ArrayIndexOutOfBoundsException(index + " >= " + size);
        }
        return elements[index];
    }


    // Public Element Manipulation Methods

    public final synchronized void insertElementAt(Object element, int index) {
        // Increase modification count

        ++modCount;

        // Test for array index out of bounds

        if (index > size) {
            // An index equal to size is accepted and appends the element.
            throw new ArrayIndexOutOfBoundsException(index + " > " + size);
        }

        // Test if the array has enough room to hold one more element, if not
        // grow

        int minCapacity = size + 1;

        // Growing must happen before the shift so that the slot at size exists.
        grow(minCapacity);

        // Move down elements by one slot from index on

        System.arraycopy(elements, index, elements, index + 1, size - index);

        // Insert the new element and increase size by one

        elements[index] = element;
        // The tail was shifted with System.arraycopy, which copies overlapping ranges as if
        // through a temporary array. modCount rose before the bounds check, so even a rejected
        // insert counts as a modification.
        ++size;
    }


    public final synchronized void addElement(Object element) {
        // Increase modification count

        ++modCount;

        // Test if the array has enough room to hold one more element, if not
        // grow

        int minCapacity = size + 1;

        grow(minCapacity);

        // Add new element to the end and increase overall size by one

        elements[size++] = element;
    }


    // Public Structure Conversion Methods

    public final synchronized Object[] toArray() {
        // Copies only the used slots, never spare capacity.
        Object[] a = new Object[size];

        System.arraycopy(elements, 0, a, 0, size);
        return a;
    }

    // Public Member Variables

    public Object[] elements;

    /**
     * Slots from size up to elements.length are spare, and no lookup reads them.
     */
    public int size;

    public int growth;
    
    /**
     * Behaves like getElement, but the exception carries only the index.
     */
    public final synchronized Object elementAt(int position)
  {
    if (position >= size)
      throw (new ArrayIndexOutOfBoundsException(position));

    return (elements[position]);
  }//elementAt()
    
    /**
     * Replaces in place without touching modCount, since the structure is unchanged, and returns
     * the old element.
     */
    public final synchronized Object setElement(int position, Object element)
  {
    Object previous;

    if (position >= size)
      throw (new ArrayIndexOutOfBoundsException(position));

    previous = elements[position];
    elements[position] = element;
    return (previous);
  }//setElement()
    
    /**
     * Same as addElement, except that it returns a value, which is always true.
     */
    public final synchronized boolean add(Object element)
  {
    ++modCount;

    // Test if the array has enough room to hold one more element, if not grow
    int minCapacity = size + 1;

    grow(minCapacity);

    // Add new element to the end and increase overall size by one
    elements[size++] = element;

    return (true);
  }//add()
    
    /**
     * Same as insertElementAt(Object, int), with the arguments in reverse order.
     */
    public final void insertElementAt(int position, Object element)
  {
    insertElementAt(element, position);
  }//insertElementAt()
    
    /**
     * Delegates to the superclass while holding this list's lock.
     */
    public final synchronized boolean containsAll(ObjectCollection c)
  {
    return (super.containsAll(c));
  }//containsAll()
    
    /**
     * Takes one snapshot of c, grows once for all of it, and reports true only if something was
     * added. modCount rises even when c is empty.
     */
    public final synchronized boolean addAll(ObjectCollection c)
  {
    Object[] a;
    int length;

    ++modCount;
    // Taking the snapshot before growing makes addAll(this) copy the original elements once,
    // doubling the list.
    a = c.toArray();
    length = a.length;
    // One grow covers the whole batch: size 8, capacity 10 and 5 new elements give capacity 20.
    grow(size+length);

    System.arraycopy(a, 0, elements, size, length);
    size+=length;

    return (length != 0);
  }//addAll()
    
  /**
   * Each of these delegates to the superclass while holding this list's lock.
   */
  public final synchronized boolean equals(Object object)
  {
    return (super.equals(object));
  }//equals()
    
  public final synchronized int hashCode()
  {
    return (super.hashCode());
  }//hashCode()
    
      public final synchronized String toString()
  {
    return (super.toString());
  }//toString()
    
    static { MultiME.classLoaded("ps"); }
        
    public static void staticSuperCleaningRoutine(){}
    
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("ps");
    }
}
