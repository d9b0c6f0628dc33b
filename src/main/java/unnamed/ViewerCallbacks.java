package unnamed;

/** Marks a document viewer canvas. */
public interface ViewerCallbacks {
}
