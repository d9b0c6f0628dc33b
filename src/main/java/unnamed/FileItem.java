package unnamed;

/**
 * A file or folder of the FTP MIDlet (not in this tree); the type codes are FtpFileList's.
 */
public class FileItem
{
    public String path;
    public byte type;

    public FileItem(String path, byte type)
    {
        this.path = path;
        this.type = type;
    }

    public boolean isDirectory()
    {
        // Only type 1 is a folder, and EncryptionFilter refuses folders.
        return type == 1;
    }
}
