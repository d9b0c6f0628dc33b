package unnamed;

/**
 * Marks the block-based parts of a compound file.
 */
public interface Block {
}
