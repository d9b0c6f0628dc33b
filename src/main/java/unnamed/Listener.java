package unnamed;

/** Marks a class that listens for the end of a document load. */
public interface Listener {
}
