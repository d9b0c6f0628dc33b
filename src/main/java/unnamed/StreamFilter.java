package unnamed;

/**
 * A filter that the FTP MIDlet (not in this tree) runs a file through, such as EncryptionFilter.
 * No caller is in this tree, so it declares no members.
 */
public interface StreamFilter
{
}
