/*
 * Loads the help text on a separate thread: run leads to openFile, which looks up the resource
 * named by the "help.file" string and opens it. If the stream is missing, an error alert is shown
 * over display; otherwise the stream is parsed and the resulting tree is passed to a new
 * HelpDisplay. parse reads the first two '>'-terminated chunks by hand, then lets KXmlParser read
 * an <items> element whose <item name=...> children each hold <paragraph> texts. Each item becomes
 * a HelpTopic under rootTopic. Parse errors are only logged, so display must be set before start()
 * for the alert to target it.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Displayable;

import multime.MultiME;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class HelpParser extends Thread {

    /**
     * Screen the load-error alert is shown over; null unless the caller assigns it.
     */
    public Displayable display;
    /**
     * Filled by parse; it stays null if parsing fails before the <items> tag is reached.
     */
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
        if (is == null) {
            MultiME.out.println("Input Stream is null");
            MSViewerMIDlet.showAlert("fileLoadError.msg", "Input stream is null", null,
                    AlertType.ERROR, 2000, display);
            return;
        }
        parse(is);
        // Runs even when parse failed, so HelpDisplay may get a null or partly filled tree.
        new HelpDisplay(rootTopic);
        is = null;
    }

    public final void parse(final InputStream is) {
        StringBuffer sBuf = null;
        // The first two tags are read by hand before the stream goes to the parser.
        try {
            // Copies bytes up to and including the first '>' into sBuf, only for logging; the
            // bytes are removed from the stream that the XML parser later reads.
            sBuf = new StringBuffer();
            int read_byte = -1;
            boolean flag = false;
            while (((read_byte = is.read()) != -1) && (flag != true)) {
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
            // Consumes a second '>'-terminated chunk the same way, so the parser starts after two
            // tags.
            sBuf = new StringBuffer();
            int read_byte = -1;
            boolean flag = false;
            while (((read_byte = is.read()) != -1) && (flag != true)) {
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
                + is.toString());
        KXmlParser parser = new KXmlParser();
        MultiME.out.println("read is " + parser.toString());
        try {
            // Decodes the remaining bytes as UTF-8 from wherever the hand reads left off.
            parser.setInput(is, "UTF-8");
            // This first token is only logged.
            parser.nextToken();
            MultiME.out.println("Type: " + parser.getEventType());
            if (parser.getEventType() == XmlPullParser.START_DOCUMENT) {
                MultiME.out.println("START_DOCUMENT");
            } else if (parser.getEventType() == XmlPullParser.START_TAG) {
                MultiME.out.println("START_TAG");
            } else if (parser.getEventType() == XmlPullParser.TEXT) {
                MultiME.out.println("TEXT");
                MultiME.out.println("Text: " + parser.getText());
            } else if (parser.getEventType() == XmlPullParser.PROCESSING_INSTRUCTION) {
                MultiME.out.println("PROCESSING_INSTRUCTION");
                MultiME.out.println("Text: " + parser.getText());
            } else if (parser.getEventType() == XmlPullParser.IGNORABLE_WHITESPACE) {
                MultiME.out.println("IGNORABLE_WHITESPACE");
                MultiME.out.println("White space: " + parser.getText());
            }
            // After the one logged token, the next token must be the <items> start tag: for a
            // remainder of "\n<items>", the first token is TEXT "\n" and the second is the tag,
            // but any extra token in between makes require throw.
            parser.nextToken();
            parser.require(XmlPullParser.START_TAG, null, "items");
            rootTopic = new HelpTopic(MSViewerMIDlet.getString("help.label"));
            // nextTag skips whitespace and returns each <item> start tag; parseItem must leave the
            // parser on that item's end tag, or the next nextTag call misreads the structure.
            while (parser.nextTag() != XmlPullParser.END_TAG) {
                parseItem(parser);
            }
            parser.require(XmlPullParser.END_TAG, null, "items");
            // Anything after </items> other than the end of the document makes require throw.
            parser.next();
            parser.require(XmlPullParser.END_DOCUMENT, null, null);
            // The stream is closed only on this success path.
            is.close();
        } catch (XmlPullParserException xppe) {
            MultiME.out.println("XmlPullParserException happened");
            xppe.printStackTrace();
        } catch (IOException ioe) {
            MultiME.out.println("IOException happened");
            ioe.printStackTrace();
        }
    }

    /**
     * Expects the parser on an <item> start tag; name is null if the attribute is absent.
     */
    private final void parseItem(KXmlParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "item");
        String name = parser.getAttributeValue(null, "name");
        HelpTopic topic = new HelpTopic(name);
        try {
            // The flag is set before the topic is attached to the root.
            topic.lastWasItem = true;
            rootTopic.addChild(topic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MultiME.out.println("name: " + name);
        // Each child must be a <paragraph>; the loop ends when nextTag returns the item's end tag,
        // leaving the parser where parse expects it.
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            parser.require(XmlPullParser.START_TAG, null, "paragraph");
            // nextText requires text-only content, so a nested element inside a paragraph throws;
            // it leaves the parser on the paragraph's end tag.
            String s = parser.nextText();
            try {
                topic.addItem(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
            MultiME.out.println("paragraph: " + s);
            parser.require(XmlPullParser.END_TAG, null, "paragraph");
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
