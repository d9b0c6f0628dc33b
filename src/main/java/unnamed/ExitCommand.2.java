package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import multime.MultiME;

public final class ExitCommand extends ActionCommand {
    private final Viewer viewer;

    static {
        MultiME.classLoaded("gl");
    }

    public ExitCommand(Viewer viewer, String label, int priority) {
        super(label, priority);
        this.viewer = viewer;
    }

    /**
     * Shows viewer.current through the MIDlet; no exit happens in this method itself.
     */
    public final void execute() {
        MSViewerMIDlet.showScreen(viewer.current);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("gl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
