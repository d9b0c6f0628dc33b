/*
 * A command that makes the viewer's text one font step smaller; the viewer refuses and shows a
 * warning once the step is already at its floor of -2.
 */
package unnamed;

import multime.MultiME;

public final class DecreaseFontCommand extends ActionCommand {
    private final Viewer viewer;

    static {
        MultiME.classLoaded("rs");
    }

    public DecreaseFontCommand(Viewer viewer, String label, int priority) {
        super(label, priority);
        this.viewer = viewer;
    }

    public final void execute() {
        viewer.decreaseFontSize();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("rs");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
