// Stand-in for the Motorola phones' file API (com.motorola.io), a device library: the drive
// roots, handed on to JSR-75.
package com.motorola.io;

import java.util.Enumeration;
import java.util.Vector;

public class FileSystemRegistry {
	public static String[] listRoots() {
		Vector roots = new Vector();
		for (Enumeration e = javax.microedition.io.file.FileSystemRegistry.listRoots(); e.hasMoreElements();) {
			roots.addElement(e.nextElement());
		}
		String[] result = new String[roots.size()];
		roots.copyInto(result);
		return result;
	}
}
