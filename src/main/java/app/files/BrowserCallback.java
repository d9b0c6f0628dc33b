package app.files;

/**
 * Receives the path chosen in a FileBrowser or FileListScreen: result 1 when chosen, 2 on cancel or
 * back (then index is -1 and path null).
 */
public interface BrowserCallback {
	/**
	 * Check result before using index or path, since on cancel they are -1 and null.
	 */
	void onPathChosen(int requestId, int result, int index, String path);
}
