package unnamed;

/**
 * Fired by a sheet when it has been read to its end.
 */
public final class ModelClosedEvent extends Dispatcher {
    public ContentModel sheet;

    public ModelClosedEvent(ContentModel sheet) {
        this.sheet = sheet;
    }
}
