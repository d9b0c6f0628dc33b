package unnamed;

import multime.MultiME;

/**
 * Returns its argument unchanged after adding it to this list, so callers can chain on the result.
 */
public final class Cloner extends ObjectArrayList {

	static {
		MultiME.classLoaded("ap");
	}

	/**
	 * Adds the object to this list and returns the same object.
	 * 
	 * @param object Object
	 * @return the given object
	 */ 
	public final Object copy(Object object) {
		addElement(object);
		return object;
	}

	/**
	 * Repeats the static initializer so the class can be set up again after a cleaning routine has
	 * run.
	 */
	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ap");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
