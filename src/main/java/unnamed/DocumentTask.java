package unnamed;

/**
 * The job that loads a document into its viewer. Cancelling it runs finishLoad, the abort hook,
 * when the task says a load can be undone.
 */
public abstract class DocumentTask extends BackgroundJob {
	public abstract void startLoad();

	public abstract boolean isLoadable();

	public abstract void finishLoad();

	public final void run() {
		startLoad();
	}

	public final void cancel() {
		if (isLoadable()) {
			finishLoad();
		}
	}
}
