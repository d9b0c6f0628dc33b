package unnamed;

import multime.MultiME;

/**
 * Wrapper class for integer keys that can be compared and used as hash keys
 */
public final class IntegerKey implements Sortable {

    /**
     * Value of integer
     */
    public Integer value = null;

    static {
        MultiME.classLoaded("lb");
    }

    /**
     * @param _value value of integer
     */
    public IntegerKey(Integer _value) {
        value = _value;
    } // --- end IntegerKey(Integer)

    /**
     * Compares this object to another
     * @param _other other object to compare to
     * @return either -1, 0 or 1
     */
    public final int compareTo(Object _other) {
        // Return -1, 0 or 1 as this Object is less than, equal to,
        // or greater than the specified Object.
        int this_ = value;
        // Unboxing throws NullPointerException on a null value and the cast throws
        // ClassCastException for other types.
        int _num = ((IntegerKey) _other).value;
        if (this_ < _num) {
            return -1;
        } // -- if
        if (this_ == _num) {
            return 0;
        } // -- if
        return 1;
    } // --- end compareTo(Object)

    /**
     * Equal to an IntegerKey or Integer with the same value, or to null if
     * the value is null
     * @param _other object to compare to
     * @return true if both objects are the same
     */
    public final boolean equals(Object _other) {
        // Only a key with a null value equals null; otherwise a null value throws
        // NullPointerException below.
        if (_other == null && value == null) {
            return true;
        }
        if (_other instanceof IntegerKey) {
            return value.intValue() == ((IntegerKey) _other).value.intValue();
        } // -- if
        else if (_other instanceof Integer) {
            // Integer.equals never accepts an IntegerKey, so this match holds in one direction
            // only.
            return value.intValue() == ((Integer) _other).intValue();
        } // -- if end else
        return false;
    } // --- end equals(Object)

    /**
     * Overrides hashCode()
     * @return int
     */
    public final int hashCode() {
        // Same hash as Integer for the same value, matching equals.
        return value.intValue();
    } // --- end hashCode()

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("lb");
    }

    public static void staticSuperCleaningRoutine() {
    }

} // --- end IntegerKey
