package unnamed;

import multime.MultiME;

public final class DocumentDefaults extends FormatBase
{
    static {
        MultiME.classLoaded("hw");
    }

    /**
     * The tables and border descriptor built here are discarded. No field is set.
     */
    public DocumentDefaults() {
        new CopyableVector();
        new CopyableVector();
        new CopyableVector();
        new CopyableVector();
        new BorderDescriptor();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("hw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
