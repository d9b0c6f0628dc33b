package com.synevio.msviewer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import multime.MultiME;
import multime.misc.PublicKeys;

public final class MSViewerMIDlet$1 extends Canvas implements PublicKeys {

	/**
	 * Painting this canvas exits the application, so showing it ends the app.
	 */
	public final void paint(Graphics g) {
		MSViewerMIDlet.exitApp();
	};

	public MSViewerMIDlet$1() {
	}

	static {
		MultiME.classLoaded("ay");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ay");
	}

	/**
	 * Key events are passed to the MultiME global handlers. The __key methods are intentionally
	 * empty.
	 */
	public void keyPressed(int i) {
		MultiME.globalKeyPressed(this, i);
	}

	public void __keyPressed(int i) {
	}

	public void keyRepeated(int i) {
		MultiME.globalKeyRepeated(this, i);
	}

	public void __keyRepeated(int i) {
	}

	public void keyReleased(int i) {
		MultiME.globalKeyReleased(this, i);
	}

	public void __keyReleased(int i) {
	}

	public static void staticSuperCleaningRoutine() {
	}
}
