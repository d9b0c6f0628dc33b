// Stand-in for the Siemens phones' file API (com.siemens.mp.io.file), a device library:
// the drive roots, handed on to JSR-75.
package com.siemens.mp.io.file;

import java.util.Enumeration;

public class FileSystemRegistry {
	public static Enumeration listRoots() {
		return javax.microedition.io.file.FileSystemRegistry.listRoots();
	}
}
