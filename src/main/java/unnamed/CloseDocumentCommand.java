/*
 * A command that closes the shown document through its viewer, which stops auto-scroll, returns to
 * the main screen and requests garbage collection.
 */
package unnamed;

import multime.MultiME;

public final class CloseDocumentCommand extends ActionCommand {
    private final Viewer viewer;

    static {
        MultiME.classLoaded("re");
    }

    public CloseDocumentCommand(Viewer viewer, String label, int priority) {
        super(label, priority);
        this.viewer = viewer;
    }

    public final void execute() {
        viewer.closeDocument();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("re");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
