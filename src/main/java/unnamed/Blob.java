package unnamed;

import multime.MultiME;

public final class Blob
    extends FormulaToken
{
    /* The BLOB's payload */
    private byte[] data;

    static
    {
        MultiME.classLoaded("eb");
    }
    
    
    public Blob()
    {
        this.data = null;
    }

    
    public Blob(byte[] targetData, int startIndex)
    {
        // Copies a fixed 5 bytes from startIndex. targetData needs at least startIndex + 5 bytes,
        // or arraycopy throws.
        this.data = new byte[this.getSize()];
        System.arraycopy(targetData, startIndex, this.data, 0, this.getSize());
    }

    
    /* Writes the BLOB's contents to the specified array, starting from startIndex */
    public final void writeTo(byte[] targetData, int startIndex)
    {
        // A Blob built with no arguments writes nothing.
        if (this.data != null)
            System.arraycopy(this.data, 0, targetData, startIndex, this.data.length);
    }
    
    
    public final int getSize()
    {
        // The size is fixed, whatever data was read.
        return 5;
    }


    /* Repeats the class's static initialization */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("eb");
    }


    /* No static state to release */
    public static void staticSuperCleaningRoutine()
    { }
}
