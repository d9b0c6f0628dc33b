/*
 * Relays progress to a ProgressView by setting its public fields and calling its methods. Every
 * method reads target, so a null view makes each call throw NullPointerException.
 */
package unnamed;

import multime.MultiME;

public final class ProgressReporter
{
    public ProgressView target;

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("sd");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static
    {
        ProgressReporter.staticClinitSuperClone();
    }

    public ProgressReporter(ProgressView view)
    {
        target = null;
        target = view;
    }

    public final void update(long value)
    {
        target.setValue(value);
    }

    /**
     * Assigns the text first, then passes the value on as update does.
     */
    public final void updateWithText(long value, String text)
    {
        target.text = text;
        target.setValue(value);
    }

    /**
     * Sets a fixed title and the total, then starts the value at 0; only total is taken from the
     * arguments.
     */
    public final void setProgress(long total, long j, String s)
    {
        target.title = "Progress";
        target.total = total;
        target.setValue(0L);
    }

    public final void startTask()
    {
        target.start();
    }

    public final void finishTask()
    {
        target.finish();
    }

    public final void setIndeterminate(boolean indeterminate)
    {
        target.indeterminate = indeterminate;
    }
}
