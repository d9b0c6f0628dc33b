package unnamed;

/**
 * Fired by a sheet when a row has been added.
 */
public final class RowAddedEvent extends ModelEvent {
    public SheetRow row;

    public RowAddedEvent(SheetRow row) {
        this.row = row;
    }
}
