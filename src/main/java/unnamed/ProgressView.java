package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Progress screen of the FTP MIDlet, driven by ProgressReporter: the title, a line of text and a
 * bar showing value out of total (a full bar while indeterminate).
 */
public class ProgressView extends ScreenBase
{
    public String text;
    public long total;
    public boolean indeterminate;
    private long value;

    public ProgressView(ScreenHost host, String title)
    {
        super(host, title);
    }

    public void setValue(long value)
    {
        this.value = value;
        repaint();
    }

    public void start()
    {
        value = 0;
        repaint();
    }

    public void finish()
    {
        value = total;
        repaint();
    }

    public void paint(Graphics g)
    {
        int w = g.getClipWidth();
        int h = g.getFont().getHeight();
        g.setColor(0xFFFFFF);
        // Clears the whole clip area first, so the previous bar does not show through.
        g.fillRect(g.getClipX(), g.getClipY(), w, g.getClipHeight());
        g.setColor(0);
        if (title != null)
            g.drawString(title, 2, 2, Graphics.TOP | Graphics.LEFT);
        if (text != null)
            g.drawString(text, 2, 4 + h, Graphics.TOP | Graphics.LEFT);
        g.drawRect(2, 6 + 2 * h, w - 5, h);
        // Value is clamped to total and scaled to the w - 5 inner width. With w 105, value 30 and
        // total 60 the fill is 50. A total of 0 or less leaves the bar empty.
        long done = indeterminate ? w - 5 : total > 0 ? (w - 5) * Math.min(value, total) / total : 0;
        g.fillRect(2, 6 + 2 * h, (int) done, h);
    }
}
