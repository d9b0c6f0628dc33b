/*
 * A confirmation alert that, once the user agrees, asks the platform to open the url of the
 * viewer's current screen. Viewer.confirmOpenLink builds it only when that viewer has a url, and
 * shows it over the viewer.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import multime.MultiME;

public final class OpenLinkAlert extends ConfirmAlert {
    private final Viewer viewer;

    static {
        MultiME.classLoaded("ne");
    }

    public OpenLinkAlert(Viewer viewer, Displayable disp, String title, String message, Image img, AlertType alertType) {
        super(disp, title, message, img, alertType);
        this.viewer = viewer;
    }

    /**
     * A failed platformRequest is reported in a 2-second alert, after which viewer.current is
     * shown again; otherwise viewer.current is shown at once.
     */
    public final void execute() {
        try {
            // The url comes from viewer.current, not from the viewer field itself; the base
            // initCommands sets current to the viewer, and a failing request lands in the catch
            // below.
            MSViewerMIDlet.getInstance().platformRequest(viewer.current.url);
        } catch (Exception e) {
            MSViewerMIDlet.showAlert("error.label", "platformRequest(" + viewer.current.url + ")", e, AlertType.ERROR, 2000, viewer.current);
            return;
        }
        MSViewerMIDlet.getDisplay().setCurrent(viewer.current);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ne");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
