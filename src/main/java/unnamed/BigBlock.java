package unnamed;

/**
 * Base of the 512-byte blocks of a compound file.
 */
public abstract class BigBlock implements Block {
}
