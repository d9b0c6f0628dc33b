/*
 * A command that flips the viewer between full-screen and normal mode; the viewer then informs its
 * subclass through onFullScreenChanged and repaints.
 */
package unnamed;

import multime.MultiME;

public final class FullScreenCommand extends ActionCommand {
    private final Viewer viewer;

    static {
        MultiME.classLoaded("rm");
    }

    public FullScreenCommand(Viewer viewer, String label, int priority) {
        super(label, priority);
        this.viewer = viewer;
    }

    public final void execute() {
        viewer.toggleFullScreen();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("rm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
