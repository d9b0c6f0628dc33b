/*
 * The menu-screen counterpart of the increase-font command: choosing it raises the viewer's font
 * step by one, up to a ceiling of 2.
 */
package unnamed;

import multime.MultiME;

public final class IncreaseFontItem extends MenuItem {
    private final Viewer viewer;

    static {
        MultiME.classLoaded("nx");
    }

    public IncreaseFontItem(Viewer viewer, String label) {
        super(label);
        this.viewer = viewer;
    }

    public final void execute() {
        viewer.increaseFontSize();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
