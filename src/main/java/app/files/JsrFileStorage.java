/*
 * Implements StorageFile on the JSR75 FileConnection API, keeping one connection in a field that
 * openInput or openOutput opens and close releases together with the streams. The size queries and
 * reopenInput work on that open connection. delete, rename and createDirectory each open and close
 * their own connection. listFiles also goes through the field.
 */
package app.files;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;

import multime.MultiME;

public class JsrFileStorage extends StorageFile {
    private FileConnection connection;

    static {
        MultiME.classLoaded("a.c.g");
    }

    public JsrFileStorage(String fileName) {
        super(fileName);
    }


    public void openInput() throws IOException {
        openConnection(Connector.READ);
        inputStream = connection.openDataInputStream();
    }

    public void openConnection(int mode) throws IOException {
        connection = (FileConnection) Connector.open("file://" + fileName, mode);
    }


    public void openOutput() throws IOException {
        openConnection(Connector.READ_WRITE);
        // An existing file is deleted and recreated, so writing starts from an empty file instead
        // of overwriting in place.
        if (connection.exists())
            connection.delete();

        connection.create();
        outputStream = connection.openDataOutputStream();
    }

    public void delete() throws IOException {
        openConnection(Connector.READ_WRITE);
        if (connection.exists())
            connection.delete();
        connection.close();
        connection = null;
    }

    public void rename(String newName) throws IOException {
        openConnection(Connector.READ_WRITE);
        // FileConnection.rename takes a new name within the same directory, not a path; the
        // connection is closed afterwards, leaving the field null.
        connection.rename(newName);
        connection.close();
        connection = null;
    }

    public void close() throws IOException {
        if (outputStream != null) {
            outputStream.flush();
            outputStream.close();
            outputStream = null;
        }
        if (inputStream != null) {
            inputStream.close();
            inputStream = null;
        }
        // Output is flushed before closing; with no connection open, as after delete, rename or an
        // earlier close, this line throws NullPointerException.
        connection.close();
        connection = null;
    }


    public boolean createDirectory() throws IOException {
        openConnection(Connector.READ_WRITE);

        if (connection != null) {
            if (!connection.exists())
                connection.mkdir();

            // close also closes any open streams on this object, not just the directory
            // connection.
            close();

            return true;
        }
        return true;
    }

    public void reopenInput() throws IOException {
        if (inputStream != null) {
            inputStream.close();
            inputStream = null;
        }
        // Reads again from the start of the file over the connection opened by openInput, and
        // throws NullPointerException if that connection was already closed.
        inputStream = connection.openDataInputStream();
    }

    public long fileSize() throws IOException {
        return connection.fileSize();
    }

    /**
     * Both size queries use the current connection, which is null after close, delete or rename.
     */
    public long totalSize() {
        return connection.totalSize();
    }

    public long availableSize() {
        return connection.availableSize();
    }



    public String[] listRoots() {
        // Stays null if the registry throws; an empty array means there are no roots.
        String[] roots = null;
        try {
            Vector v = new Vector();
            Enumeration rootsEnum = FileSystemRegistry.listRoots();
            while (rootsEnum.hasMoreElements()) {
                v.addElement(rootsEnum.nextElement());
            }
            roots = new String[v.size()];
            for (int i = 0; i < v.size(); i++)
                roots[i] = "/" + v.elementAt(i);
        } catch (Exception e) {
        }
        return roots;
    }

    public String[] listFiles(String path) {
        String[] items = null;
        try {
            // The listing goes through the connection field and leaves it null afterwards, whether
            // it succeeds or fails.
            connection = (FileConnection) Connector.open("file://" + path);
            if (connection != null) {
                Vector v = new Vector();
                Enumeration filesEnum = connection.list();
                while (filesEnum.hasMoreElements()) {
                    v.addElement(filesEnum.nextElement());
                }
                connection.close();
                connection = null;

                items = new String[v.size()];
                for (int i = 0; i < v.size(); i++)
                    items[i] = (String) v.elementAt(i);
            }
        } catch (IOException e) {
            // On IOException the connection is closed quietly and null is returned; other
            // exceptions propagate to the caller.
            MultiME.out.println("jFile.list:" + e.getMessage());
            try {
                if (connection != null) connection.close();
            } catch (IOException ce) {
            }
            connection = null;
        }
        return items;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("a.c.g");
    }

    public static void staticSuperCleaningRoutine() {}
}
