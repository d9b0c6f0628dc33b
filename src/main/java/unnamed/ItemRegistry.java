package unnamed;

import multime.MultiME;

public final class ItemRegistry {

	private HashedMap entries = new HashedMap(50);

	static {
		MultiME.classLoaded("hi");
	}

	public final void registerItem(Sink sink, short id) {
		Object existing = null;
		// The first sink registered for an id wins; later registrations for the same id are
		// ignored and do not add to its entry.
		if ((existing = this.entries.get(new Short(id))) != null) {
			return;
		}

		ObjectArrayList entry;
		(entry = new ObjectArrayList(1)).add(sink);
		this.entries.put(new Short(id), entry);
	}

	public final void registerAll(Sink sink) {
		short[] ids = ShortIds.getAll();

		for(int i = 0; i < ids.length; ++i) {
			registerItem(sink, ids[i]);
		}

	}

    /**
     * Lookup tries each Mapping stored for the reader's column in order and stops at the first
     * nonzero result; 0 means no match, and a NullKey always gives 0.
     */
    public final short resolve(BufferReader reader) throws LookupException {
        if(reader instanceof NullKey)
            return 0;

        short result = 0;
        // An unregistered column yields null here, so resolve returns 0.
        ObjectList list = (ObjectList)this.entries.get(new Short(reader.getColumn()));
        if(list != null) {
            for(int i = 0; i < list.size(); ++i) {
                Object element = list.elementAt(i);
                if (element instanceof Mapping) {
                    Mapping mapping = (Mapping) element;
                    result = mapping.lookup(reader);

                    if(result != 0) {
                        break;
                    }
                }
            }
        }

        return result;
    }

      public static void staticClinitSuperClone() {
            MultiME.classLoaded("hi");
      }

      public static void staticSuperCleaningRoutine() {
      }
}
