package com.synevio.msviewer;

import javax.microedition.lcdui.AlertType;

import multime.MultiME;

import unnamed.OkAlert;

public final class MSViewerMIDlet$4 extends OkAlert {

	/**
	 * Dismissing the fatal error alert ends the application through exitApp.
	 */
	public final void onDismiss() {
		MSViewerMIDlet.exitApp();
	}

	static {
		MultiME.classLoaded("kg");
	}

	public MSViewerMIDlet$4(String s, AlertType alerttype) {
		super(s, alerttype);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("kg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
