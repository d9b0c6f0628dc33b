/*
 * Groups operator tokens under FormulaToken, adding nothing but hooks that report class loading to
 * MultiME.
 */
package unnamed;

import multime.MultiME;

/**
 * Abstract base of the operator tokens.
 */
public abstract class OperatorToken extends FormulaToken {

    static {
        MultiME.classLoaded("oo");
    }

	public static void staticClinitSuperClone(){MultiME.classLoaded("oo");}
	public static void staticSuperCleaningRoutine(){}

}
