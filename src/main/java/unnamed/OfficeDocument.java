package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import multime.MultiME;

public abstract class OfficeDocument
{
    public String path;
    public Viewer viewer;
    public static String unknownFormatMessage;

    static {
        MultiME.classLoaded("hq");
        OfficeDocument.unknownFormatMessage = MSViewerMIDlet.getString("unknownFileFormat.msg");
    }

    public OfficeDocument(final String path) throws Exception {
        this.path = path;
    }

    public String fileName() {
        final int n;
        // A path with no slash, or one ending in a slash, is returned whole. For example,
        // "/a/b.doc" gives "b.doc".
        if ((n = path.lastIndexOf('/')) < 0 || n == path.length() - 1) {
            return path;
        }
        return path.substring(n + 1);
    }

    /**
     * The format is chosen by extension alone, in any case; another extension fails with the
     * unknown-format message.
     */
    public static final OfficeDocument open(final String path) throws Exception {
        if (path.toLowerCase().endsWith(".doc")) {
            return new WordDocument(path);
        }
        if (path.toLowerCase().endsWith(".xls")) {
            return new ExcelDocument(path);
        }
        throw new Exception(OfficeDocument.unknownFormatMessage);
    }

    public abstract boolean load(final DocumentTask task) throws Exception;

    public abstract void unload();

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("hq");
        OfficeDocument.unknownFormatMessage = MSViewerMIDlet.getString("unknownFileFormat.msg");
    }

    public static void staticSuperCleaningRoutine() {
        OfficeDocument.unknownFormatMessage = null;
    }
}
