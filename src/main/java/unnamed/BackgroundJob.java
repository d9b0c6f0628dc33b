package unnamed;

/**
 * A job that LoadingDialog's worker thread runs while the loading screen is shown.
 */
public abstract class BackgroundJob {
	/**
	 * A new job is cancellable and not busy.
	 */
	private boolean cancellable = true;
	private boolean busy;

	public abstract void run() throws Exception;

	public void execute() throws Exception {
		run();
	}

	/** whether the loading screen offers Cancel while this job runs */
	public boolean isCancellable() {
		return cancellable;
	}

	public void setCancelable(boolean cancellable) {
		this.cancellable = cancellable;
	}

	/**
	 * Does nothing here; run keeps going unless a subclass stops it.
	 */
	public void cancel() {
	}

	public boolean isBusy() {
		return busy;
	}

	public void setBusy(boolean busy) {
		this.busy = busy;
	}

	public void finish() {
		busy = false;
	}
}
