package unnamed;

/**
 * Key codes of the FTP MIDlet's screens. backKey is the phone's own back key; 0 means none, so
 * TextViewCanvas goes back with key 1 only.
 */
public final class KeyCodes
{
    /**
     * Static and mutable. It reads 0, meaning no back key, until it is assigned.
     */
    public static int backKey;
}
