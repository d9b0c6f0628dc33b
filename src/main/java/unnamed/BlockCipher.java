package unnamed;

/**
 * Contract shared by block ciphers and the modes built on them. Call init before processBlock.
 * Each processBlock call handles exactly one block of getBlockSize bytes.
 */
public interface BlockCipher
{
    /**
    * initialise the cipher.
    *
    * @param forEncryption if true the cipher is initialised for
    *  encryption, if false for decryption.
    * @param params the key and other data required by the cipher.
    * @exception IllegalArgumentException if the params argument is
    * inappropriate.
    */
    public void init(
        boolean             forEncryption, //boolean for encr. or decr.
        CipherParameters    params)			// params - key and other data for cipher
        throws IllegalArgumentException;
        
    /**
     * Number of bytes that one processBlock call consumes and produces.
     */
    public int getBlockSize();

    /**
    * encrypt/decrypt a single block of data.
    *
    * @param input the array containing the input data.
    * @param sourceOffset offset into input for the start of the input data.
    * @param destination the array for the encrypted/decrypted data.
    * @param offset offset into destination for where to put the result.
    * @return the number of bytes processed and produced.
    * @exception BufferLengthException if there is insufficient data in input, 
    * or insufficient space in destination.
    */
    public int processBlock(
        byte[]      input,
        int         sourceOffset,
        byte[]      destination,
        int         offset)
        throws BufferLengthException, 
	           IllegalStateException;

    /**
     * Returns the cipher to the state it had right after init.
     */
    public void reset();
}
