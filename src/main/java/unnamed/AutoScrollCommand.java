/*
 * Toggles the viewer's auto-scroll: it stops scrolling when the viewer's autoScrolling flag is set
 * and starts it when the flag is clear.
 */
package unnamed;

import multime.MultiME;

public final class AutoScrollCommand extends ActionCommand {
    private final Viewer viewer;

    static {
        MultiME.classLoaded("ib");
    }

    public AutoScrollCommand(Viewer viewer, String label, int priority) {
        super(label, priority);
        this.viewer = viewer;
    }

    public final void execute() {
        // Viewer.commandAction skips its own stop step for this class, so this still reads the
        // flag as it was before the command.
        if (viewer.autoScrolling) {
            viewer.stopAutoScroll();
        } else {
            viewer.startAutoScroll();
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ib");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
