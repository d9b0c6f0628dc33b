/*
 * The menu-screen counterpart of the decrease-font command: choosing it lowers the viewer's font
 * step by one, down to a floor of -2.
 */
package unnamed;

import multime.MultiME;

public final class DecreaseFontItem extends MenuItem {
    private final Viewer viewer;

    static {
        MultiME.classLoaded("ju");
    }

    public DecreaseFontItem(Viewer viewer, String label) {
        super(label);
        this.viewer = viewer;
    }

    public final void execute() {
        viewer.decreaseFontSize();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ju");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
