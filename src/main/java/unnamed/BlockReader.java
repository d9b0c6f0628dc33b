/*
 * Builds a block from a byte array by passing the bytes and start offset to the inherited read
 * method.
 */
package unnamed;

import multime.MultiME;

// ---------------------------------------------
// Block Reader class
// ---------------------------------------------

public final class BlockReader extends BlockBase {

    public BlockReader(byte[] bytes, int offSet) {
        super.read(bytes, offSet);
    }
    
    static { MultiME.classLoaded("pu"); }
    
    public static void staticSuperCleaningRoutine(){}
    
    public static void staticClinitSuperClone()
    {
        // Repeats the static initializer's load report, using the same key.
        MultiME.classLoaded("pu");
    }
}
