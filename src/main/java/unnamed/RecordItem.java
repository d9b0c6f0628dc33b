package unnamed;

/**
 * Base of the formula tokens (one type byte and the token's data).
 */
public abstract class RecordItem {
}
