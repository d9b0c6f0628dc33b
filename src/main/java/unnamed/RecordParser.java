package unnamed;

import java.io.IOException;

import multime.MultiME;

/**
 * Parses the 128-byte entries of each source into a list of records.
 * The record type is taken from the byte at offset 66 of each entry;
 * unknown types are added as null.
 */

public final class RecordParser {
	static {
		MultiME.classLoaded("n");
	}

	private RecordParser() {
	}

	public static final ObjectList parseRecords(DataBlock[] inputs)
			throws IOException
			{
		ObjectList entries = new ObjectArrayList();

		for(int sourceIndex = 0; sourceIndex < inputs.length; sourceIndex++) {
			byte[] data = inputs[sourceIndex].getBytes();
			// offset restarts at 0 for each source.
			int offset = 0;
			// Trailing bytes short of a full entry are ignored: 300 bytes give 2 entries.
			int numRecords = data.length / 128;
			for(int i = 0; i < numRecords; i++) {
				switch(data[(i*128) + 66]) {
				case 0x05:
					// Each record gets its list index, counted across all sources. The null
					// entries added for unknown types keep these indexes in step.
					entries.add(new RootRecord(entries.size(), data,
							offset));
					break;
				case 0x01:
					entries.add(new StorageRecord(entries.size(), data,
							offset));
					break;
				case 0x02:
					entries.add(new StreamRecord(entries.size(),
							data, offset));
					break;
				default:
					entries.add(null);
					break;
				}
				offset +=128;
			}
		}
		return entries;
			}   

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("n");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
