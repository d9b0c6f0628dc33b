package unnamed;

/** The source of the text handed to a ParagraphRenderer's callbacks: the renderer of a paragraph. */
public interface Context {
}
