/*
 * Gives sets value-based equality: same-sized MutableSets are equal when this one contains every
 * element of the other, and hashCode sums element hashes so equal sets hash alike in any order.
 */
package unnamed;

import multime.MultiME;

public abstract class AbstractHashSet extends AbstractObjectCollection implements MutableSet {

	static {
	    MultiME.classLoaded("ge");
	}

	public final boolean equals(Object o) {
	    if (o == this)
		return true;

		if (!(o instanceof MutableSet))
		    return false;
	    ObjectCollection    c = (ObjectCollection) o;
	    if (c.size() != size())
		return false;
	    // A ClassCastException or NullPointerException from the membership check means unequal
	    // rather than escaping.
	    try {
		return containsAll(c);
	    } catch(ClassCastException  unused)   {
		return false;
	    } catch(NullPointerException unused) {
		return false;
	    }
	}

	public final int hashCode() {
	    int h = 0;
	    Cursor i = iterator();
	    while (i.hasNext()) {
	        Object obj = i.next();
	        if (obj != null)
		    h += obj.hashCode();
	    }
	    return h;
	}

	public static void staticClinitSuperClone() {
	    MultiME.classLoaded("ge");
	}

	public static void staticSuperCleaningRoutine() {}

}
