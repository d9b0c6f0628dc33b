/*
 * Unchecked exception for viewer errors, thrown without a throws clause and carrying an optional
 * message.
 */
package unnamed;

import multime.MultiME;

public final class ViewerException extends RuntimeException
{
    static {
        MultiME.classLoaded("hm");
    }

    public ViewerException() {
    }

    public ViewerException(final String message) {
        super(message);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("hm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
