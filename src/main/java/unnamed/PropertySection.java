package unnamed;

import java.util.Hashtable;

/**
 * One section of a property set: its format id and its property values by property id.
 */
public final class PropertySection {
	public final byte[] formatId;
	/**
	 * Keys are Integer objects wrapping the property ids.
	 */
	private final Hashtable values = new Hashtable();

	public PropertySection(byte[] formatId) {
		this.formatId = formatId;
	}

	final void put(int id, Object value) {
		// Null values are never stored, so a null from getValue always means the property is
		// absent.
		if (value != null) {
			values.put(new Integer(id), value);
		}
	}

	/** The value of the property, or null when the section does not hold it. */
	public final Object getValue(int id) {
		return values.get(new Integer(id));
	}
}
