/*
 * A set kept as the keys of a HashedMap whose values are all presentValue.
 */
package unnamed;

import multime.MultiME;

public final class ObjectHashSet extends AbstractHashSet implements MutableSet
{

	private transient HashedMap map;
	// Dummy value to associate with an Object in the backing Map
	private static Object presentValue;

	static
	{
	    MultiME.classLoaded("gh");
	    presentValue = new Object();
	}

	public ObjectHashSet()
	{  
	       map = new HashedMap();
	}
		
	public ObjectHashSet(ObjectCollection c)
	{
	    // Sizes the map for the input at a 0.75 load factor with a minimum of 16: 30 elements give
	    // 30/.75+1 = 41, while 6 elements give 9, raised to 16.
	    map = new HashedMap(Math.max((int) (c.size()/.75f) + 1, 16));
	    addAll(c);
	}
	  
	// Query Operations
	  
	public final Cursor iterator()
	{  
	    return map.keySet().iterator();
	}

	public final int size()
	{  
	    return map.count;
	}

	public final boolean contains(Object obj)
	{  
	    return map.containsKey(obj);
	}

	// Modification Operations 


	public final boolean add(Object obj)
	{  
	    // Returns true only when put gives back null; since every stored value is the non-null
	    // presentValue, that marks a key not already present.
	    return map.put(obj, presentValue) == null;
	}

	public static void staticClinitSuperClone()
	{
	    MultiME.classLoaded("gh");
	    presentValue = new Object();
	}

	public static void staticSuperCleaningRoutine() {}

}
