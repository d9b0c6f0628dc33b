package unnamed;

import multime.MultiME;

/**
 * Returns its argument unchanged after passing it to accept, so callers can chain on the result.
 */
public final class Cloner extends BaseObject {

	static {
		MultiME.classLoaded("ap");
	}

	/**
	 * Hands the object to {@link #accept(Object)} and returns the same object.
	 * 
	 * @param object Object
	 * @return the given object
	 */ 
	public final Object copy(Object object) {
		accept(object);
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
