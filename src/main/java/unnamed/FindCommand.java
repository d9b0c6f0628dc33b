/*
 * A command bound to one viewer; running it hands control to that viewer's find dialog, which is
 * built on first use and reports back to that viewer as its listener.
 */
package unnamed;

import multime.MultiME;

public final class FindCommand extends ActionCommand {
    private final Viewer viewer;

    static {
        MultiME.classLoaded("cw");
    }

    public FindCommand(Viewer viewer, String label, int priority) {
        super(label, priority);
        this.viewer = viewer;
    }

    /**
     * Opens the viewer's find dialog.
     */
    public final void execute() {
        viewer.showFindDialog();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("cw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
