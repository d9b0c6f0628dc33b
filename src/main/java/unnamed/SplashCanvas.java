/*
 * Full-screen splash that shows images in turn, then hands the display to another screen. The
 * constructor loads each named image, logging failures and leaving that slot null. run makes the
 * canvas current and shows each image for frameDelay milliseconds by waiting on the canvas's
 * monitor. It then sets finished and switches to nextDisplayable if one was given. __keyPressed
 * with key -7 sets stopped and notifies under that same monitor, which ends the wait early and the
 * loop.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.FakeDisplay;
import multime.FakeMIDlet;
import multime.MultiME;
import multime.misc.PublicKeys;

public final class SplashCanvas extends Canvas implements Runnable, PublicKeys {

	private Image[] images;
	private int currentIndex;
	private int backgroundColor;
	private int frameDelay;
	private Displayable nextDisplayable;
	private FakeMIDlet midlet;
	private boolean finished;
	private boolean stopped;

	static {
		MultiME.classLoaded("hd");
	}

	public SplashCanvas(FakeMIDlet midlet, String[] imgNames, int delay, Displayable next) {
		images = null;
		backgroundColor = 0;
		finished = false;
		stopped = false;
		setFullScreenMode(true);
		frameDelay = delay;
		this.midlet = midlet;
		nextDisplayable = next;
		// Load images
		this.images = new Image[imgNames.length];
		for (int i = 0; i < imgNames.length; i++) {
			MultiME.out.println("Image name = "+imgNames[i]);
			try {
				MultiME.out.println("Loading image # " + i + ": " + imgNames[i] + " ...");

				images[i] = MultiME.createImage(imgNames[i], "hd");

				MultiME.out.println("Image # " + i + " loaded..");
			} catch (Exception e) {
				MultiME.out.println("Caught an exception of type <"+e.getClass().getName()+"> with message = " +e.getMessage());
				e.printStackTrace();
			}
		}
	}

	/**
	 * Once finished is set nothing is drawn. Otherwise the current image is centred, horizontally
	 * by HCENTER and vertically by offsetting its top. A downward triangle outline 12 pixels wide
	 * and 6 tall is drawn in the bottom-right corner.
	 */
	public final synchronized void paint(Graphics g) {
		if (!finished) {
			g.setColor(backgroundColor);
			g.fillRect(0, 0, getWidth(), getHeight());

			g.drawImage(images[currentIndex], getWidth() / 2, (getHeight() - images[currentIndex].getHeight()) / 2, Graphics.HCENTER | Graphics.TOP);
			int xPoly = getWidth() - 12, yPoly = getHeight() - 2;
			g.drawLine(xPoly, yPoly, getWidth() - 6, getHeight() - 8);
			g.drawLine(xPoly, yPoly, getWidth() - 18, getHeight() - 8);
			g.drawLine(getWidth() - 6, getHeight() - 8, getWidth() - 18, getHeight() - 8);
		}
	}

	public final void run() {
		FakeDisplay.getDisplay(midlet).setCurrent(this);
		for (int i = 0; i < images.length && !stopped; i++) {
			currentIndex = i;
			MultiME.out.println("Repainting image = "+currentIndex);
			repaint();
			synchronized (this) {
				try {
					// A delay of 0 makes wait block until notified, so each image then stays until
					// key -7 is pressed. An interrupt ends the loop but still hands over to the
					// next screen.
					wait(frameDelay);
				} catch (InterruptedException ignored) {
					break;
				}
			}
		}
		finished = true;
		if (nextDisplayable != null) {
			FakeDisplay.getDisplay(midlet).setCurrent(nextDisplayable);
		}
	}

    public void keyPressed(int keyCode) {
        MultiME.globalKeyPressed(this, keyCode);
    }

    public void __keyPressed(int keyCode) {
		// key code -7 stops the slideshow
		if (keyCode == -7) {
			synchronized (this) {
				stopped = true;
				notifyAll();
			}
		}
    }
    public void keyRepeated(int keyCode) {
        MultiME.globalKeyRepeated(this, keyCode);
    }

    public void __keyRepeated(int keyCode) {
    }

    public void keyReleased(int keyCode) {
        MultiME.globalKeyReleased(this, keyCode);
    }

    public void __keyReleased(int keyCode) {
    }

      public static void staticClinitSuperClone() {
            MultiME.classLoaded("hd");
      }

      public static void staticSuperCleaningRoutine() {
      }
}
