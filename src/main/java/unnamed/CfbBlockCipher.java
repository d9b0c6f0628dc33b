package unnamed;

import multime.MultiME;

/**
* Implements cipher feedback mode (CFB) on top of a simple cipher.
*/
public final class CfbBlockCipher implements BlockCipher
{

    /**
     * IV sized to the underlying block. reset copies it into cfbVector.
     */
    private byte[] iv;
    /**
     * Shift register of the underlying block size. Its last blockSize bytes hold the most recent
     * ciphertext.
     */
    private byte[] cfbVector;
    private byte[] cfbOutput;
    /**
     * Bytes per processBlock call. It must not exceed the underlying block size, or the register
     * shift fails. Example: 8-bit CFB over a 16-byte cipher handles 1 byte per call and shifts the
     * register by 1.
     */
    private int blockSize;
    private BlockCipher cipher = null;
    private boolean encrypting;
    
    static 
    {
        MultiME.classLoaded("ta");
    }
    
    /**
    * Basic constructor.
    *
    * @param cipher the block cipher to be used as the basis of the
    * CFB mode.
    * @param bitBlockSize the block size in bits (note: a multiple of 8)
    */
    public CfbBlockCipher(BlockCipher cipher, int bitBlockSize)
    {
        this.cipher = cipher;
        // Integer division rounds down: a bitBlockSize of 12 gives 1 byte.
        this.blockSize = bitBlockSize / 8;
        this.iv = new byte[cipher.getBlockSize()];
        this.cfbVector = new byte[cipher.getBlockSize()];
        this.cfbOutput = new byte[cipher.getBlockSize()];
    }
    
    /**
    * initialise the cipher.
    *
    * @param forEncryption if true the cipher is initialised for
    *  encryption, if false for decryption.
    * @param parameters the key and other data required by the cipher.
    * @exception IllegalArgumentException if the params argument is
    * inappropriate.
    */
    public final void init(
        boolean             forEncryption, //boolean for encr. or decr.
        CipherParameters    parameters) 		//the key or other data required by the cipher
        throws IllegalArgumentException
    {
        this.encrypting = forEncryption;
        
        if (parameters instanceof ParametersWithIv)
        {
            ParametersWithIv ivParam = (ParametersWithIv)parameters;
            byte[] ivBytes = ivParam.iv;
            
            // A short IV is right-aligned and zero-padded on the left: a 5-byte IV in an 8-byte
            // block fills bytes 3..7. With a longer IV, only its first iv.length bytes are used.
            if (ivBytes.length < iv.length)
            {
                System.arraycopy(ivBytes, 0, iv, iv.length - ivBytes.length, ivBytes.length);
                
                for (int i = 0; i < iv.length - ivBytes.length; i++)
                {
                    iv[i] = 0;
                }
            }
            else
            {
                System.arraycopy(ivBytes, 0, iv, 0, iv.length);
            }
            // Must follow the IV copy so that the register starts from the new IV.
            reset();
            
            // in CFB mode the underlying cipher always encrypts
            cipher.init(true, ivParam.parameters);
        }
        else
        {
            // Without ParametersWithIv, the IV stored by an earlier init stays in use.
            reset();
            // in CFB mode the underlying cipher always encrypts
            cipher.init(true, parameters);
        }
    }

    public final int getBlockSize()
    {
        return blockSize;
    }

    /**
    * Process a block of data in CFB mode. Choose the appropriate method based
    * on the boolean encrypting.
    */
    public final int processBlock(byte[] input, int sourceOffset, byte[] dest, int offset)
        throws BufferLengthException, IllegalStateException
    {
        // The direction comes from the last init; the underlying cipher runs forward in both
        // cases.
        if (encrypting)
        {
            return encryptBlock(input, sourceOffset, dest, offset);
        }
        else
        {    
            return decryptBlock(input, sourceOffset, dest, offset);
        }
    }

    
    /**
    * Process one block of input from the array in and write it to
    * the out array.
    *
    * @param input the array containing the input data.
    * @param sourceOffset offset into input where the data to be encrypted is located
    * @param destination the output array.
    * @param offset the offset into the output byte array the encrypted data will be stored.
    * @exception BufferLengthException if there isn't enough data in input, or
    * space in destination.
    * @exception IllegalStateException if the cipher isn't initialised.
    * @return the number of bytes processed and produced.
    */
    public final int encryptBlock(byte[] input, int sourceOffset, byte[] destination, int offset)
        throws BufferLengthException, IllegalStateException
    {
        // Both checks run before anything is written, so a short buffer leaves the output and the
        // register untouched.
        if ((sourceOffset + blockSize) > input.length)
        {
            throw new BufferLengthException("input buffer too short");
        }

        if ((offset + blockSize) > destination.length)
        {
            throw new BufferLengthException("output buffer too short");
        }
        
        // Encrypt the content of CFBVector
        cipher.processBlock(cfbVector, 0, cfbOutput, 0);

//        XOR the input (retrieved parameter)
        for (int i = 0; i < blockSize; i++)
        {
            // Only the first blockSize keystream bytes are used; the rest of cfbOutput is
            // discarded.
            destination[(offset + i)] = (byte)(cfbOutput[i] ^ input[(sourceOffset + i)]);
        }
        
//        Shift the registry
        System.arraycopy(cfbVector, blockSize, cfbVector, 0, (cfbVector.length - blockSize));

//        feed the ciphertext back into the registry
        System.arraycopy(destination, offset, cfbVector, (cfbVector.length - blockSize), blockSize);

        return blockSize;
        
    }

    
    /**
     * Mirror of encryptBlock. The keystream is the same, but the input bytes are the ciphertext
     * that gets fed back.
     */
    public final int decryptBlock(byte[] cryptBuffer, int sourceOffset, byte[] destination, int offset)
        throws BufferLengthException, IllegalStateException
    {
        if ((sourceOffset + blockSize) > cryptBuffer.length)
        {
            throw new BufferLengthException("input buffer too short");
        }
        
        if ((offset + blockSize) > destination.length)
        {
            throw new BufferLengthException("output buffer too short");
        }
        
        // Encrypt the CfbVector
        cipher.processBlock(cfbVector, 0, cfbOutput, 0);
        
//        shift
        System.arraycopy(cfbVector, blockSize, cfbVector, 0, (cfbVector.length - blockSize));
//        feed the ciphertext back into the registry
        System.arraycopy(cryptBuffer, sourceOffset, cfbVector, (cfbVector.length - blockSize), blockSize);
        
//        XOR the input
        for (int i = 0; i < blockSize; i++)
        {
            // The register was already filled from cryptBuffer, so decrypting in place (same array
            // and offset) still feeds back ciphertext, not plaintext.
            destination[(offset + i)] = (byte)(cfbOutput[i] ^ cryptBuffer[(sourceOffset + i)]);
        }
        
        return blockSize;
    }
    
    /**
    * reset the chaining vector back to the IV and reset the underlying
    * cipher.
    */
    public final void reset()
    {
        // Overwrites the whole register, discarding the feedback from all earlier blocks.
        System.arraycopy(iv, 0, cfbVector, 0, iv.length);
        cipher.reset();
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("ta");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
