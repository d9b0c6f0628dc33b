/*
 * Checked exception with an optional message, carrying the same MultiME class-load registration
 * hooks as the other classes here.
 */
package unnamed;

import multime.MultiME;

public class PropertySetException extends Exception {
    public PropertySetException(){};
    public PropertySetException(String s){
        super(s);
    }

    static {
        MultiME.classLoaded("ie");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ie");
    }

    public static void staticSuperCleaningRoutine() {

    }

}
