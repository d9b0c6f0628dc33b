package unnamed;

import multime.MultiME;

/**
 * Checked exception carrying an optional message.
 */
public class HelpException extends Exception {
    public HelpException(){};
    public HelpException(String s){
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
