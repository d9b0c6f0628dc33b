package unnamed;

/** The source of the text handed to a ParagraphRenderer's callbacks: the renderer walking a paragraph. */
public interface Context {
}
