package unnamed;

/**
 * Fired by a sheet when it has been read to its end.
 */
public final class ModelClosedEvent extends ModelEvent {
    /**
     * Public and assignable. It is set from the constructor argument without a null check.
     */
    public Worksheet sheet;

    public ModelClosedEvent(Worksheet sheet) {
        this.sheet = sheet;
    }
}
