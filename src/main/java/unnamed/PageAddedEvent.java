package unnamed;

/**
 * Fired by a sheet when a row has been added.
 */
public final class PageAddedEvent extends Dispatcher {
    public PageList row;

    public PageAddedEvent(PageList row) {
        this.row = row;
    }
}
