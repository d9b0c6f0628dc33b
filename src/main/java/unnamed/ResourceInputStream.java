/*
 * An InputStream that reads through a connection ConnectionOpener makes for a path, passing both
 * read methods straight to the connection's stream. The constructor opens the connection first and
 * then the stream. If opening the stream throws IOException, the connection is closed before the
 * exception is rethrown. close shuts the stream before the connection.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.InputConnection;

import multime.MultiME;

/**
 * InputStream over a connection opened from a file path; closing it closes both the stream and the
 * connection.
 */
public final class ResourceInputStream extends InputStream
{
    private InputStream input;
    private InputConnection connection;
    private ConnectionOpener connector;
    
    public ResourceInputStream(String path) throws IOException, IoFailure
    {
        connector = null;
        // A null path fails before any connection is attempted.
        if(path == null)
            throw new NullPointerException();
        else{
            connector = new ConnectionOpener(path);
            connection=connector.getConnection();
            try {
                input = connection.openInputStream();
            } catch (IOException e) {
                connection.close();
                throw e;
            }
            
            return;
        }
    }

    public final int read() throws IOException
    {
        return input.read();
    }

    /**
     * Reads up to j bytes into buffer starting at index i, and returns the count, or -1 at end of
     * stream, exactly as the wrapped stream reports.
     */
    public final int read(byte buffer[], int i, int j) throws IOException
    {
        return input.read(buffer, i, j);
    }

    public final void close() throws IOException
    {
        input.close();
        connection.close();
    }
    
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("fj");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static 
    {
        MultiME.classLoaded("fj");
    }
}
