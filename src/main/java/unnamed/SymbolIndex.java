package unnamed;

import multime.MultiME;

/**
 * Two-way index between owner keys and (path, name) pairs; an owner in ignored is never
 * registered.
 */
public final class SymbolIndex
{
    private MutableSet ignored;
    private Map byOwner;
    private Map byRef;

    public final void register(EntryListener ownerkey, ComponentPath componentpath, String s)
    {
	if(ignored.contains(ownerkey))
	    return;

	MutableSet mutableset;
	// Owner sets are created lazily on first registration.
	if((mutableset = (MutableSet)byOwner.get(ownerkey)) == null)
	{
	    mutableset = new ObjectHashSet();
	    byOwner.put(ownerkey, mutableset);
	}
	CompositeKey compositekey = new CompositeKey(componentpath, s);
	// The reverse link is only added when the pair is new for this owner, so duplicate calls are
	// no-ops.
	if(mutableset.add(compositekey))
	{
	    if((mutableset = (MutableSet)byRef.get(compositekey)) == null)
	    {
		mutableset = new ObjectHashSet();
		byRef.put(compositekey, mutableset);
	    }
	    mutableset.add(ownerkey);
	}
    }

    public final Cursor lookup(ComponentPath componentpath, String s)
    {
	// Starts from a copy of ignored, so the result always includes those entries, plus the
	// owners registered for the pair.
	MutableSet mutableset = new ObjectHashSet(ignored);
	MutableSet refSet;
	if((refSet = (MutableSet)byRef.get(new CompositeKey(componentpath, s))) != null)
	    mutableset.addAll(refSet);
	return mutableset.iterator();
    }

    public SymbolIndex()
    {
	ignored = new ObjectHashSet();
	byOwner = new HashedMap();
	byRef = new HashedMap();
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("fr");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static 
    {
        MultiME.classLoaded("fr");
    }
}
