/*
 * A confirmation form whose confirm action exits the application through MSViewerMIDlet.exitApp.
 * The return screen given to the constructor is passed to ConfirmForm unchanged.
 */
package com.synevio.msviewer;

import javax.microedition.lcdui.Displayable;

import multime.MultiME;

import unnamed.ConfirmForm;

public final class ExitConfirmForm extends ConfirmForm {

	static {
		MultiME.classLoaded("gp");
	}

	public ExitConfirmForm(Displayable returnScreen) {
		super(returnScreen);
	}

	public final void onConfirm() {
		MSViewerMIDlet.exitApp();
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("gp");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
