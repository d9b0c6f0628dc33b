package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.AlertType;

import multime.MultiME;

/**
 * Worker thread that runs at most one BackgroundJob at a time. It loops forever and never exits.
 */
class LoadThread extends Thread
{
    /**
     * The single job slot: set by submit, and cleared by abortJob or after the job runs. Every
     * write holds this object's lock.
     */
    public BackgroundJob job = null;
    private final LoadingDialog dialog;

    static {
        MultiME.classLoaded("dj");
    }

    LoadThread(final LoadingDialog dialog) {
        this.dialog = dialog;
    }

    // polls for a job handed over by submit() and runs it on this thread
    public final void run() {
        // The timed wait makes the loop re-check for a job at least every 250 ms, even without a
        // notify.
        while (true) {
            try {
                synchronized (this) {
                    if (this.job == null) {
                        // A job already in the slot skips the wait.
                        this.wait(250L);
                    }
                }
            }
            catch (InterruptedException ex) {}
            // abortJob() may clear the slot, and submit() refill it, while this job runs
            final BackgroundJob running = this.job;
            // If the slot is still empty after the wait, the loop simply runs again.
            if (running != null) {
                if (MSViewerMIDlet.isLogging(LogLevel.INFO)) {
                    MSViewerMIDlet.logDebug(new StringBuffer().append("doJob() ").append(running.getClass().getName()).toString());
                }
                // Cancel is offered only while a cancellable job runs. It is removed once the job
                // ends.
                if (running.isCancellable()) {
                    this.dialog.addCommand(this.dialog.cancelCommand);
                }
                // The display brings the dialog to the front later, on its event thread. The job
                // waits for that (up to 2 s), so that the screen it ends on is not covered by the
                // dialog.
                for (int i = 0; i < 40 && !this.dialog.isShown(); i++) {
                    try {
                        Thread.sleep(50L);
                    }
                    catch (InterruptedException ex) {}
                }
                // Out-of-memory and document errors show the fatal error screen. Any other
                // throwable shows an internal-error alert, and the loop keeps running.
                try {
                    // execute runs on this thread, and abortJob can call cancel from another
                    // thread while it runs.
                    running.execute();
                }
                catch (OutOfMemoryError e) {
                    MSViewerMIDlet.showFatalError();
                }
                catch (DocumentException e2) {
                    MSViewerMIDlet.showFatalError();
                }
                catch (Throwable t) {
                    // The alert's timeout is errormsg.timeout, with 3000 as the default.
                    MSViewerMIDlet.showAlert("internalError.msg", " LoadingDialog.worker caught", t, AlertType.ERROR, MSViewerMIDlet.getIntOrDefault("errormsg.timeout", 3000), MSViewerMIDlet.getMainScreen());
                }
                if (MSViewerMIDlet.isLogging(LogLevel.INFO)) {
                    MSViewerMIDlet.logDebug("job finished ");
                }
                // Clearing the slot lets submit() accept the next job; a job submitted after an abort
                // stays for the next turn.
                synchronized (this) {
                    if (this.job == running) {
                        this.job = null;
                    }
                }
                // Every throwable from execute is caught above, so this cleanup runs after each
                // job.
                this.dialog.stopBlink();
                this.dialog.removeCommand(this.dialog.cancelCommand);
            }
        }
    }

    /**
     * A job offered while the slot is still occupied is silently dropped.
     */
    public final synchronized void submit(final BackgroundJob job) {
        if (this.job == null) {
            this.job = job;
            // notify ends the 250 ms wait in run() early.
            this.notify();
        }
    }

    /**
     * With no job in the slot, this only logs.
     */
    public final synchronized void abortJob() {
        if (MSViewerMIDlet.isLogging(LogLevel.INFO)) {
            MSViewerMIDlet.logDebug(new StringBuffer().append("LoadThread.abortJob() job=").append((this.job == null) ? "NULL" : this.job.getClass().getName()).toString());
        }
        if (this.job != null) {
            // Clearing the slot here lets submit take a new job at once, even while run() is still
            // inside the cancelled execute.
            this.job.cancel();
            this.job = null;
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("dj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
