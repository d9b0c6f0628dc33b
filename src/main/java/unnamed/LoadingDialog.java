package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;

import multime.MultiME;

/**
 * Form that shows a blinking status line while one background job runs on its own worker thread.
 * Its commands abort that job.
 */
public final class LoadingDialog extends Form implements CommandListener
{
    public static String statusText = null;
    public static String loadingLabel = null;
    public StringItem statusItem;
    public boolean blinkOn;
    public LoadingDialog self = this;
    public Timer timer = MSViewerMIDlet.getTimer();
    public TimerTask blinkTask = null;
    public LoadThread worker;
    public Command cancelCommand;
    public static LoadingDialog instance;
    public boolean aborted;

    static
    {
        MultiME.classLoaded("hj");
        LoadingDialog.instance = null;
    }

    /**
     * The loading label is read once and kept in a static. The worker thread starts here and never
     * ends.
     */
    public LoadingDialog() {
        super("");
        this.aborted = false;
        if (LoadingDialog.loadingLabel == null) {
            LoadingDialog.loadingLabel = MSViewerMIDlet.getString("loading.label");
        }
        try {
            this.initUi();
            this.worker = new LoadThread(this);
            this.worker.start();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void initUi() throws Exception {
        this.setTitle(MSViewerMIDlet.getString("application.title"));
        this.setCommandListener(this);
        // The cancel command is created here, but the worker adds it only while a cancellable job
        // runs.
        this.addCommand(new Command(MSViewerMIDlet.getString("back.label"), Command.BACK, 1));
        this.cancelCommand = new Command(MSViewerMIDlet.getString("cancel.label"), Command.CANCEL, 1);
        this.populate();
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        // Any command the preview hook does not consume aborts the current job, so back and cancel
        // behave the same.
        if (!MultiME.previewCommandAction(this, command, displayable)) {
            this.abort();
        }
    }

    public final void populate() {
        try {
            (this.statusItem = new StringItem("", LoadingDialog.statusText, Item.PLAIN)).setLayout(Item.LAYOUT_2 | Item.LAYOUT_VCENTER | Item.LAYOUT_CENTER);
            // spacer pushes the status text to the vertical middle of the form
            this.append(new Spacer(0, (this.getHeight() - this.statusItem.getFont().getHeight()) / 2));
            this.append(this.statusItem);
            this.blinkOn = true;
        }
        catch (Exception e) {
            MSViewerMIDlet.logException("LoadingDialog.populate()", e);
        }
    }

    /**
     * The dialog is shown before the job goes to the worker, so a screen that the job shows stays
     * in front. If another job is still pending or running, the worker ignores this one.
     */
    public final void showJob(final BackgroundJob job) {
        this.aborted = false;
        MSViewerMIDlet.getDisplay().setCurrent(this);
        LoadingDialog.statusText = LoadingDialog.loadingLabel;
        this.blinkTask = new BlinkTask(this);
        this.statusItem.setText(LoadingDialog.statusText);
        this.blinkOn = true;
        // The first tick comes after 500 ms and ticks repeat every 500 ms until stopBlink()
        // cancels the task. The task is scheduled before the job is handed on, since a short job
        // can end, and stopBlink() clear the task, before this method returns.
        this.timer.scheduleAtFixedRate(this.blinkTask, 500L, 500L);
        this.worker.submit(job);
    }

    public final void stopBlink() {
        if (this.blinkTask != null) {
            this.blinkTask.cancel();
            this.blinkTask = null;
        }
    }

    public static final LoadingDialog create() {
        LoadingDialog.instance = new LoadingDialog();
        return LoadingDialog.instance;
    }

    public final void abort() {
        if (MSViewerMIDlet.isLogging(LogLevel.INFO)) {
            MSViewerMIDlet.logDebug(new StringBuffer().append("LoadingDialog.abort() aborted=").append(this.aborted).toString());
        }
        // The aborted flag makes repeated aborts do nothing until showJob() clears it.
        if (!this.aborted) {
            this.aborted = true;
            this.worker.abortJob();
            this.removeCommand(this.cancelCommand);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("hj");
        LoadingDialog.instance = null;
    }

    /**
     * Clears the cached strings, so the next constructor reads the label again.
     */
    public static void staticSuperCleaningRoutine() {
        LoadingDialog.statusText = null;
        LoadingDialog.loadingLabel = null;
        LoadingDialog.instance = null;
    }
}
