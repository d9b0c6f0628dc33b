package unnamed;

/**
 * The job that loads a document into its viewer. Cancelling it runs onAbort, the abort hook,
 * when the task says its load can be aborted.
 */
public abstract class DocumentTask extends BackgroundJob {
	public abstract void startLoad();

	public abstract boolean isAbortable();

	public abstract void onAbort();

	public final void run() {
		startLoad();
	}

	/**
	 * A load that cannot be aborted ignores cancel and keeps running.
	 */
	public final void cancel() {
		if (isAbortable()) {
			onAbort();
		}
	}
}
