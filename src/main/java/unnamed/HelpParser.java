package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Displayable;

import multime.MultiME;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Runs on its own thread so loading the help resource does not block the caller; display must be
 * set before start for the error alert.
 */
public final class HelpParser extends Thread {

    public Displayable display;
    public HelpTopic rootTopic = null;

    public HelpParser() {
        MultiME.out.println("Creating HelpParser constructor");
    }

    public final void run() {
        MultiME.out.println("HelpParser.run");
        openFile();
    }

    public final void openFile() {
        MultiME.out.println("HelpParser.openFile");
        String helpResource = MSViewerMIDlet.getString("help.file");
        MultiME.out.println("helpResource: " + helpResource);
        InputStream is = MultiME.getResourceAsStream(getClass(), helpResource, "ic");
        MultiME.out.println("inputstream " + is);
        // A missing resource shows an error alert for 2000 ms and skips building the help screen.
        if (is == null) {
            MultiME.out.println("Input Stream is null");
            MSViewerMIDlet.showAlert("fileLoadError.msg", "Input stream is null", null,
                    AlertType.ERROR, 2000, display);
            return;
        }
        parse(is);
        // rootTopic stays null if parsing failed early, and HelpDisplay is still built with it.
        new HelpDisplay(rootTopic);
        is = null;
    }

    public final void parse(final InputStream is) {
        InputStream read = is;
        StringBuffer sBuf = null;
        // The first two tags are read by hand before the stream goes to the parser.
        try {
            sBuf = new StringBuffer();
            int read_byte = -1;
            boolean flag = false;
            // End of stream ends the loop too, leaving a partial buffer.
            while (((read_byte = read.read()) != -1) && (flag != true)) {
                if (((char) read_byte) == '>') {
                    flag = true;
                }
                sBuf.append((char) read_byte);
            }
        } catch (IOException ioe) {
            MultiME.out.println("Exception has appeared in reading ");
            ioe.printStackTrace();
        }
        MultiME.out.println("sBuf: " + sBuf.toString());
        try {
            // Second skip consumes the next tag the same way before parsing begins.
            sBuf = new StringBuffer();
            int read_byte = -1;
            boolean flag = false;
            while (((read_byte = read.read()) != -1) && (flag != true)) {
                if (((char) read_byte) == '>') {
                    flag = true;
                }
                sBuf.append((char) read_byte);
            }
        } catch (IOException ioe) {
            MultiME.out.println("Exception has appeared in reading ");
            ioe.printStackTrace();
        }
        MultiME.out.println("sBuf: " + sBuf.toString());
        MultiME.out.println("Reading start from InputStream.toString(): "
                + read.toString());
        KXmlParser read1 = new KXmlParser();
        MultiME.out.println("read is " + read1.toString());
        try {
            read1.setInput(read, "UTF-8");
            // This first token is only logged; the type numbers checked follow the pull-parser
            // constants.
            read1.nextToken();
            MultiME.out.println("Type: " + read1.getEventType());
            if (read1.getEventType() == 0) {
                MultiME.out.println("START_DOCUMENT");
            } else if (read1.getEventType() == 2) {
                MultiME.out.println("START_TAG");
            } else if (read1.getEventType() == 4) {
                MultiME.out.println("TEXT");
                MultiME.out.println("Text: " + read1.getText());
            } else if (read1.getEventType() == 8) {
                MultiME.out.println("PROCESSING_INSTRUCTION");
                MultiME.out.println("Text: " + read1.getText());
            } else if (read1.getEventType() == 7) {
                MultiME.out.println("IGNORABLE_WHITESPACE");
                MultiME.out.println("White space: " + read1.getText());
            }
            read1.nextToken();
            // The root element must be items, otherwise require throws and the tree stays empty.
            read1.require(2, null, "items");
            rootTopic = new HelpTopic(MSViewerMIDlet.getString("help.label"));
            // Each child tag until the closing items tag is treated as one item.
            while (read1.nextTag() != 3) {
                parseItem(read1);
            }
            read1.require(3, null, "items");
            read1.next();
            // Requires end of document; read errors are logged and the stream is closed only on
            // success.
            read1.require(1, null, null);
            read.close();
        } catch (XmlPullParserException xppe) {
            MultiME.out.println("XmlPullParserException happened");
            xppe.printStackTrace();
        } catch (IOException ioe) {
            MultiME.out.println("IOException happened");
            ioe.printStackTrace();
        }
    }

    /**
     * Expects an item start tag; its name attribute, possibly null, becomes a subtopic of
     * rootTopic.
     */
    private final void parseItem(KXmlParser parser) throws IOException, XmlPullParserException {
        parser.require(2, null, "item");
        String name = null;
        name = parser.getAttributeValue((String) null, "name");
        HelpTopic topic = new HelpTopic(name);
        try {
            topic.lastWasItem = true;
            rootTopic.addChild(topic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MultiME.out.println("name: " + name);
        // Every nested start tag must be paragraph; its text is added as one list element.
        while (parser.nextTag() == 2) {
            parser.require(2, null, "paragraph");
            String s = parser.nextText();
            try {
                topic.addItem(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
            MultiME.out.println("paragraph: " + s);
            parser.require(3, null, "paragraph");
        }
    }

    static {
        MultiME.classLoaded("ic");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ic");
    }

    public static void staticSuperCleaningRoutine() {

    }

}
