package unnamed;

import multime.MultiME;

/**
* base class for password based encryption type key generators.
*/
public abstract class PbeKeyGenerator
{

    /**
    * Field salt
    */
    public byte[] salt;
    
    /**
    * Field password
    */
    public byte[] password;
    
    /**
    * Field iterationCount
    */
    public int iterationCount;

    static 
    {
        MultiME.classLoaded("tl");
    }
    
    /**
    * Initialises the generator.
    *
    * @param password the password to use
    * @param salt the salt to use
    * @param iterationCount the iteration count to use
    */
    public final void init(byte[] password, byte[] salt, 
        int iterationCount)
    {
        // The arrays are stored by reference, so later changes made by the caller show through
        // here.
        this.salt = salt;
        this.password = password;
        this.iterationCount = iterationCount;
    }

    /**
    * Generates the key parameters for the given key size.
    *
    * @param keySize the key size
    *
    * @return CipherParameters
    */
    public abstract CipherParameters generateKey(int keySize);

    /**
    * convert an array chars into its byte equivalent.
    *
    * @param password the password characters
    * @return the byte equivalents
    */
    public static final byte[] convertPasswordToBytes(char[] password)
    {
        byte[] bytes = new byte[password.length];

        for (int i = 0; i != bytes.length; i++)
        {
            bytes[i] = (byte)password[i];
        }

        return bytes;
    }
    
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("tl");
    }


    public static void staticSuperCleaningRoutine()
    {
    }

}
