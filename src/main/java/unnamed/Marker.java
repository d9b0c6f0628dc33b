package unnamed;

import multime.MultiME;

public final class Marker
    extends BaseRecord
{
    static
    {
        MultiME.classLoaded("dx");
    }

    /* Builds an empty marker; does nothing */
    public Marker() { }
    
    
    /**
     * Ignores both arguments; no bytes are read.
     */
    public Marker(byte[] targetData, int startIndex) { }

    
    /* Writes the marker to the specified array, starting from startIndex */
    public final void writeMarker(byte[] targetData, int startIndex)
    {
        // Writes one byte only. The bytes after startIndex are left as they were.
        targetData[startIndex + 0] = (byte)0x05;
    }
    
    
    public final int getKind()
    {
        return 1;
    }


    /* Repeats the class's static initialization */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("dx");
    }


    /* No static state to release */
    public static void staticSuperCleaningRoutine()
    { }
}
