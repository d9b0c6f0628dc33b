/*
 * A canvas that ends the application as soon as it is painted, so making it current acts as an
 * exit. MSViewerMIDlet uses it as the screen that follows the fatal-error alert. Key events are
 * passed to MultiME's global handlers.
 */
package com.synevio.msviewer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import multime.MultiME;
import multime.misc.PublicKeys;

public final class ExitCanvas extends Canvas implements PublicKeys {

	/**
	 * Painting means the canvas is on screen, so its first paint ends the application.
	 */
	public final void paint(Graphics g) {
		MSViewerMIDlet.exitApp();
	}

	public ExitCanvas() {
	}

	static {
		MultiME.classLoaded("ay");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ay");
	}

	public void keyPressed(int keyCode) {
		MultiME.globalKeyPressed(this, keyCode);
	}

	public void __keyPressed(int keyCode) {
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

	public static void staticSuperCleaningRoutine() {
	}
}
