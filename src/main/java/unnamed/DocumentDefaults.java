/*
 * A FormatBase subclass that adds no fields or overridden methods, only a no-argument constructor
 * and the class-load hooks.
 */
package unnamed;

import multime.MultiME;

public final class DocumentDefaults extends FormatBase
{
    static {
        MultiME.classLoaded("hw");
    }

    public DocumentDefaults() {
        new BorderCode();
        new BorderCode();
        new BorderCode();
        new BorderCode();
        new DateTime();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("hw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
