package unnamed;

import multime.MultiME;

/**
* Holds the IV to be used when initializing or resetting a cipher
* together with the parameters of the underlying cipher.
*/
public final class ParametersWithIv implements CipherParameters
{
    /**
    * The initialisation vector
    */
    public byte[] iv;
    
    /**
    * The parameters of the underlying cipher
    */
    public CipherParameters parameters;

    /**
     * Both fields are read directly by CfbBlockCipher.init. It right-aligns a short iv and passes
     * parameters on to the underlying cipher.
     */
    static 
    {
        MultiME.classLoaded("tj");
    }
    
    
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("tj");
    }


    public static void staticSuperCleaningRoutine()
    {
    }
}
