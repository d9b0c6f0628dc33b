package unnamed;

/** The source of the text handed to a CellRenderer's callbacks: the renderer walking a paragraph. */
public interface Context {
}
