/*
 * Timer task that makes the loading dialog's status line blink, holding only the dialog whose
 * fields it toggles.
 */
package unnamed;

import java.util.TimerTask;

import multime.MultiME;

public final class BlinkTask extends TimerTask
{
    private final LoadingDialog dialog;

    static {
        MultiME.classLoaded("ra");
    }

    public BlinkTask(final LoadingDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Runs on the timer thread. Every tick flips blinkOn and shows or hides the shared
     * statusText.
     */
    public final void run() {
        if (this.dialog.blinkOn) {
            // Blanking the text hides the line. The next tick rewrites it from the static
            // LoadingDialog.statusText, so any text change made in between shows up there.
            this.dialog.self.statusItem.setText("");
            this.dialog.blinkOn = false;
        }
        else {
            this.dialog.self.statusItem.setText(LoadingDialog.statusText);
            this.dialog.blinkOn = true;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ra");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
