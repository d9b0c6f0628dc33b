package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A screen of the FTP MIDlet, drawn on the canvas of its ScreenHost.
 */
public abstract class ScreenBase
{
    public ScreenHost host;
    public String title;

    public ScreenBase(ScreenHost host, String title)
    {
        this.host = host;
        this.title = title;
    }

    public abstract void paint(Graphics g);

    /**
     * Repaints the whole host canvas, not only this screen's area; host must be set.
     */
    public void repaint()
    {
        host.getCanvas().repaint();
    }
}
