/*
 * Implements StorageFile on the Siemens FileConnection API with the same flow as the JSR75
 * storage. openInput or openOutput open a connection kept in a field, the size queries and
 * reopenInput reuse it, and close releases the streams and the connection. delete, rename and
 * createDirectory open and close their own connection. listFiles uses a local connection and
 * leaves the field untouched.
 */
package app.files;

import com.siemens.mp.io.file.FileConnection;
import com.siemens.mp.io.file.FileSystemRegistry;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.Connector;

import multime.MultiME;

public class SiemensFileStorage extends StorageFile {
    private FileConnection connection;

    static {
        MultiME.classLoaded("a.c.i");
    }

    public SiemensFileStorage(String fileName) {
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
        // Deleting and recreating the file means output never appends to the old contents.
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
        // The new name stays in the same directory; closing afterwards leaves the field null, so a
        // following close throws.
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
        // Throws NullPointerException when no connection is open, such as after delete, rename or
        // an earlier close; any output is flushed first.
        connection.close();
        connection = null;
    }


    public boolean createDirectory() throws IOException {
        openConnection(Connector.READ_WRITE);

        if (connection != null) {
            if (!connection.exists())
                connection.mkdir();

            // close shuts any streams open on this object as well as the directory connection, and
            // clears the field.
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
        // Starts reading again from the beginning and needs the connection from openInput to still
        // be open.
        inputStream = connection.openDataInputStream();
    }

    public long fileSize() throws IOException {
        return connection.fileSize();
    }

    public long totalSize() {
        // totalSize and availableSize describe the file system of the open connection, and throw
        // NullPointerException when none is open.
        return connection.totalSize();
    }

    public long availableSize() {
        return connection.availableSize();
    }



    public String[] listRoots() {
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
        // null means the registry threw; an empty array means there are no roots.
        return roots;
    }

    public String[] listFiles(String path) {
        String[] items = null;
        try {
            FileConnection con = (FileConnection) Connector.open("file://" + path);
            if (con != null) {
                Vector v = new Vector();
                Enumeration filesEnum = con.list();
                while (filesEnum.hasMoreElements()) {
                    v.addElement(filesEnum.nextElement());
                }
                con.close();
                con = null;

                items = new String[v.size()];
                for (int i = 0; i < v.size(); i++)
                    items[i] = (String) v.elementAt(i);
            }
        } catch (IOException e) {
           // Any IOException yields null without printing a message.
           return null;
        }
        return items;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("a.c.i");
    }

    public static void staticSuperCleaningRoutine() {}
}
