package unnamed;

import multime.MultiME;

public final class ItemRegistry {

	private HashedMap entries = new HashedMap(50);

	static {
		MultiME.classLoaded("hi");
	}

	public final void registerItem(Sink sink, short id) {
		// The first sink registered for an id wins; later registrations for the same id are
		// ignored and do not add to its entry.
		if (this.entries.get(new Short(id)) != null) {
			return;
		}

		ObjectArrayList entry;
		(entry = new ObjectArrayList(1)).add(sink);
		this.entries.put(new Short(id), entry);
	}

	public final void registerAll(Sink sink) {
		short[] ids = RecordFactory.getSids();

		for(int i = 0; i < ids.length; ++i) {
			registerItem(sink, ids[i]);
		}

	}

    /**
     * Tries each RecordListener stored for the record's sid in order and stops at the first
     * nonzero result; 0 means no match, and an UnknownRecord always gives 0.
     */
    public final short processRecord(Record record) throws LookupException {
        if(record instanceof UnknownRecord)
            return 0;

        short result = 0;
        // An unregistered sid yields null here, so processRecord returns 0.
        ObjectList list = (ObjectList)this.entries.get(new Short(record.getSid()));
        if(list != null) {
            for(int i = 0; i < list.size(); ++i) {
                Object element = list.elementAt(i);
                if (element instanceof RecordListener) {
                    RecordListener listener = (RecordListener) element;
                    result = listener.processRecord(record);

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
