/*
 * An alert shown by MSViewerMIDlet.showFatalError whose dismissal exits the application. The
 * message and alert type are handed to OkAlert unchanged.
 */
package com.synevio.msviewer;

import javax.microedition.lcdui.AlertType;

import multime.MultiME;

import unnamed.OkAlert;

public final class FatalErrorAlert extends OkAlert {

	public final void onDismiss() {
		MSViewerMIDlet.exitApp();
	}

	static {
		MultiME.classLoaded("kg");
	}

	public FatalErrorAlert(String message, AlertType type) {
		super(message, type);
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("kg");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
