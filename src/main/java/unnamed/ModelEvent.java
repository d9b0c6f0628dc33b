package unnamed;

/**
 * Base of the events that workbooks, sheets and rows fire.
 */
public abstract class ModelEvent {
}
