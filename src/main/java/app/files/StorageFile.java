package app.files;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import multime.MultiME;

/**
 * The streams are public and are set by openInput/openOutput; close is the single place that
 * closes them together with the connection.
 */
public abstract class StorageFile {
    public DataInputStream inputStream;

    public DataOutputStream outputStream;

    static {
        MultiME.classLoaded("a.c.d");
    }

    protected String fileName = "";

    public StorageFile(String fileName) {
        this.fileName = fileName;
    }

    // Picks the implementation for the file API detected by Config
    public static StorageFile create(String name) {
        if (Config.fsType == 1)
            return new JsrFileStorage(name);
        if (Config.fsType == 2)
            return new SiemensFileStorage(name);
        // Any fsType other than 1 or 2 falls through to MotorolaFileStorage, so the default is used
        // whenever Config has not set a JSR75 value.
        return new MotorolaFileStorage(name);
    }

    public abstract void openInput() throws IOException;

    public abstract void openConnection(int mode) throws IOException;

    public abstract void openOutput() throws IOException;

    public abstract void delete() throws IOException;

    public abstract void rename(String newName) throws IOException;

    public abstract void close() throws IOException;

    public abstract boolean createDirectory() throws IOException;

    public abstract void reopenInput() throws IOException;

    public abstract long fileSize() throws IOException;

    public abstract long totalSize();

    public abstract long availableSize();

    public abstract String[] listRoots();

    public abstract String[] listFiles(String path);

    /**
     * Repeats the static initializer's classLoaded call so the class can be re-registered without
     * reloading it.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("a.c.d");
    }

    public static void staticSuperCleaningRoutine() {}
}
