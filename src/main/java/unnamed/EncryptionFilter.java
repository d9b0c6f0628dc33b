/*
 * Turns a byte stream into ciphertext or back, using a cipher built in init from the password, and
 * writes the result to the OutputStream given to begin. Calls run constructor, init, then for each
 * stream begin, processBytes per chunk, flush and close. When encrypting, begin first pushes
 * random salt bytes and the password through the cipher as a header. When decrypting, the first
 * processBytes call checks that header and leaves it out of the output. resolveOutput adds or
 * removes the .mcrp suffix to name the output file.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import multime.MultiME;

public final class EncryptionFilter implements StreamFilter
{
    private CipherEngine cipherEngine;
    private CfbBlockCipher cipherMode;
    private BufferedCipher cipher;
    private boolean encrypt;
    private OutputStream out;
    private byte[] buffer;
    private String password;
    private boolean started;
    /**
     * Set by begin when decrypting and cleared once the first chunk's header has matched.
     */
    private boolean checkHeader;
    private HashRandom random;
    private int saltLength;

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("sb");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static
    {
        EncryptionFilter.staticClinitSuperClone();
    }

    /**
     * Keys shorter than 6 characters are rejected; a null key throws NullPointerException from
     * length().
     */
    public EncryptionFilter(String key, boolean encrypt) throws MessageException
    {
        cipherEngine = null;
        cipherMode = null;
        cipher = null;
        out = null;
        buffer = null;
        password = null;
        started = false;
        checkHeader = true;
        random = null;
        this.encrypt = encrypt;
        password = key;
        if (key.length() < 6)
            throw new MessageException("Password need to be at least 6 characters long");
    }

    /**
     * Builds the key, random source, cipher and 4096-byte output buffer, and must run before begin
     * or processBytes. Any failure is rethrown as a MessageException with a fixed message.
     */
    public final void init() throws MessageException
    {
        try
        {
            byte salt[] =
            {
                    0, 0, 0, 0, 0, 0, 0, 0
            };
            PbeKeyGenerator keyGen = new SaltedKeyGenerator();
            keyGen.init(PbeKeyGenerator.convertPasswordToBytes(password.toCharArray()), salt, 32);
            KeyParameters keyParams = (KeyParameters) keyGen.generateKey(128);
            random = new HashRandom();
            cipherEngine = new CipherEngine();
            saltLength = 16;
            cipherMode = new CfbBlockCipher(cipherEngine, 8);
            cipher = new BufferedCipher(cipherMode);
            buffer = new byte[4096];
            // The cipher takes its direction from the encrypt flag as it stands at this call.
            cipher.init(encrypt, keyParams);
            started = true;
        }
        catch (Exception ex)
        {
            throw new MessageException("Error initiating cryptographic engine");
        }
    }

    /**
     * Changes only the flag; the cipher keeps the direction given to it in init unless init runs
     * after this.
     */
    public final void enableEncrypt()
    {
        encrypt = true;
    }

    public final boolean supportsSeek()
    {
        return false;
    }

    /**
     * Matches the 4096-byte buffer that processBytes fills from index 0, so no chunk passed in may
     * be longer.
     */
    public final int getBlockSize()
    {
        return 4096;
    }

    /**
     * started is true only between init and the first begin, so the freshly initialized cipher is
     * reset for every later stream and each stream starts from the cipher's initial state.
     */
    public final void begin(OutputStream out) throws IOException
    {
        System.gc();
        if (!started)
        {
            cipher.reset();
        }
        else
        {
            started = false;
        }
        this.out = out;
        if (encrypt)
        {
            writeSalt();
        }
        else
        {
            checkHeader = true;
        }
    }

    // Writes random salt followed by the password as the first encrypted block
    private void writeSalt() throws IOException
    {
        byte salt[] = new byte[saltLength];
        try
        {
            random.fillBytes(salt);
        }
        catch (Exception ex)
        {
            throw new IOException("Error initiating cryptographic engine");
        }
        byte password[] = this.password.getBytes();
        byte headerData[] = new byte[saltLength + password.length];
        System.arraycopy(salt, 0, headerData, 0, salt.length);
        System.arraycopy(password, 0, headerData, salt.length, password.length);
        // The header passes through the same cipher as the data, so it forms the first ciphertext
        // bytes. Its length is 16 plus the password's byte length in the platform charset.
        processBytes(headerData, 0, headerData.length);
    }

    public final void setSource(InputStream inputstream) throws IOException
    {
    }

    /**
     * Example: encrypting a.txt gives a.txt.mcrp, and decrypting a.txt.mcrp gives a.txt.
     * Decrypting a name without the suffix, or any directory, throws MessageException.
     */
    public final FileItem resolveOutput(FileItem file) throws MessageException
    {
        if (file.isDirectory())
            throw new MessageException("Can not encrypt/decrypt a directory");
        FileItem resolved;
        if (!encrypt)
        {
            if (isEncryptedName(file))
                resolved = new FileItem(file.path.substring(
                        0,
                        file.path.length() - ".mcrp".length()),
                        (byte) 2);
            else
                throw new MessageException("Not an encrypted file.");
        }
        else
        {
            resolved = new FileItem((new StringBuffer()).append(file.path).append(".mcrp")
                .toString(), (byte) 2);
        }
        return resolved;
    }

    public static final boolean isEncryptedName(FileItem file)
    {
        return file.path.endsWith(".mcrp");
    }

    public final int read(byte[] data, int offset, int length) throws IOException
    {
        return 0;
    }

    /**
     * Runs length bytes through the cipher into buffer from index 0, then writes them to the
     * stream given to begin.
     */
    public final void processBytes(byte data[], int offset, int length) throws IOException
    {
        try
        {
            cipher.process(data, offset, length, buffer, 0);
            int skip = 0;
            // When decrypting, the first block must hold the salt and the password
            if (!encrypt && checkHeader)
            {
                byte password[] = this.password.getBytes();
                skip = saltLength + password.length;
                // The whole header must be in the first chunk. Example: with a 7-byte password
                // skip is 23, so a first chunk of 4096 bytes writes 4073, and a 20-byte chunk
                // fails.
                if (skip > length)
                    throw new IOException("Could not decrypt file. Either this is not an "
                            + "encrypted file or file is encrypted with another password.");
                String startStr = new String(buffer, saltLength, password.length);
                if (!startStr.equals(this.password))
                    throw new IOException("Could not decrypt file. Either this is not an "
                            + "encrypted file or file is encrypted with another password.");
                checkHeader = false;
            }
            out.write(buffer, skip, length - skip);
        }
        catch (BufferLengthException ex)
        {
            throw new IOException("Error initiating cryptographic engine");
        }
    }

    /**
     * Closes the stream from begin; before any begin, out is null and this throws
     * NullPointerException.
     */
    public final void close() throws IOException
    {
        out.close();
    }

    public final void flush() throws IOException
    {
        out.flush();
    }

}
