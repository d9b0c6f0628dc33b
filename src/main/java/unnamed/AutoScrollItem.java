/*
 * A menu entry that switches the display back to the viewer's current screen and then starts
 * auto-scrolling on it.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import multime.MultiME;

public final class AutoScrollItem extends MenuItem {
    private final Viewer viewer;

    static {
        MultiME.classLoaded("bi");
    }

    public AutoScrollItem(Viewer viewer, String label) {
        super(label);
        this.viewer = viewer;
    }

    public final void execute() {
        // The item is chosen from the viewer's menu screen, so the display is set back to the
        // viewer before scrolling begins.
        MSViewerMIDlet.getDisplay().setCurrent(viewer.current);
        viewer.startAutoScroll();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bi");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
