package unnamed;

import multime.MultiME;

/**
 * Two-way index between owner keys and (path, name) pairs; an owner in allStreamOwners gets every
 * stream and is never registered for one.
 */
public final class ListenerRegistry
{
    private MutableSet allStreamOwners;
    /**
     * byOwner maps an owner to its (path, name) keys, and byRef maps a key to its owners. register
     * keeps the two in step.
     */
    private Map byOwner;
    private Map byRef;

    public final void register(EntryListener ownerkey, ComponentPath componentpath, String name)
    {
	// lookup already returns such an owner for every pair, so registering it would add nothing.
	if(allStreamOwners.contains(ownerkey))
	    return;

	MutableSet mutableset;
	// Owner sets are created lazily on first registration.
	if((mutableset = (MutableSet)byOwner.get(ownerkey)) == null)
	{
	    mutableset = new ObjectHashSet();
	    byOwner.put(ownerkey, mutableset);
	}
	// lookup finds this entry with a fresh CompositeKey, so matching rests on the equals and
	// hashCode of CompositeKey.
	CompositeKey compositekey = new CompositeKey(componentpath, name);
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

    public final Cursor lookup(ComponentPath componentpath, String name)
    {
	// Starts from a copy of allStreamOwners, so the result always includes those owners, plus the
	// owners registered for the pair.
	MutableSet mutableset = new ObjectHashSet(allStreamOwners);
	MutableSet refSet;
	if((refSet = (MutableSet)byRef.get(new CompositeKey(componentpath, name))) != null)
	    mutableset.addAll(refSet);
	return mutableset.iterator();
    }

    public ListenerRegistry()
    {
	allStreamOwners = new ObjectHashSet();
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
