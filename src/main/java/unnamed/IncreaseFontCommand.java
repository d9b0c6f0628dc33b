/*
 * A command that makes the viewer's text one font step larger; the viewer refuses and shows a
 * warning once the step has reached its ceiling of 2.
 */
package unnamed;

import multime.MultiME;

public final class IncreaseFontCommand extends ActionCommand {
    private final Viewer viewer;

    static {
        MultiME.classLoaded("ih");
    }

    public IncreaseFontCommand(Viewer viewer, String label, int priority) {
        super(label, priority);
        this.viewer = viewer;
    }

    public final void execute() {
        viewer.increaseFontSize();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ih");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
