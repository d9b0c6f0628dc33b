package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * The canvas that shows the FTP MIDlet's screens (ScreenBase). That MIDlet is not in this tree.
 */
public interface ScreenHost
{
    Canvas getCanvas();
}
