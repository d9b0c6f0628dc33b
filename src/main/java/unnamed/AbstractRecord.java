package unnamed;

import multime.MultiME;

/**
 * Adds only the class-load notification on top of BaseRecord and declares no members.
 */
public abstract class AbstractRecord extends BaseRecord {

	static {
		MultiME.classLoaded("ii");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ii");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
