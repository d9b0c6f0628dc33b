package unnamed;

import multime.MultiME;

/**
 * Exception wrapping a fatal throwable
 */
public final class DocumentException extends Exception {

    /** The wrapped throwable of this <code>DocumentException</code> */
    public Throwable cause;

    static {
        MultiME.classLoaded("nn");
    }

    /**
     * Create a new <code>DocumentException</code> wrapping the given throwable
     *
     * @param cause the throwable to wrap
     */
    public DocumentException(Throwable cause) {
    	// The throwable is kept only in this field; no message or cause is given to Exception.
    	this.cause = cause;
    }

    public final String toString() {
    	// The text says FatalException, not the class name.
    	return "FatalException[" + cause + "]";
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
