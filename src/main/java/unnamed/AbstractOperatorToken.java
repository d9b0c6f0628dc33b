package unnamed;

import multime.MultiME;

/**
 * Adds only the class-load notification on top of OperatorToken and declares no members.
 */
public abstract class AbstractOperatorToken extends OperatorToken {

	static {
		MultiME.classLoaded("ii");
	}

	/**
	 * Repeats the static block's MultiME.classLoaded call with the same name.
	 */
	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ii");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
