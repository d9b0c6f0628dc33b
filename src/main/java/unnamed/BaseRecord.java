package unnamed;

import multime.MultiME;

/**
 * Abstract base for marker records.
 */
public abstract class BaseRecord extends MarkerRecord {

    static {
        MultiME.classLoaded("oo");
    }

	/**
	 * Repeats the static initializer's class-loaded notification; there is no static state to
	 * reset.
	 */
	public static void staticClinitSuperClone(){MultiME.classLoaded("oo");}
	public static void staticSuperCleaningRoutine(){}

}
