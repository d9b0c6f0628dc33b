package unnamed;

import multime.MultiME;

/**
 * Event "cell added to a row"; its constructor ignores the cell it is given.
 */
public final class CellAddedEvent extends ModelEvent
{
    /**
     * Repeats the static block's classLoaded call, with the same tag.
     */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("ev");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    public CellAddedEvent(Cell cell)
    {
    }

    static 
    {
        MultiME.classLoaded("ev");
    }
}
