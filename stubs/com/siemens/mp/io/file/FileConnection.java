// Stand-in for the Siemens phones' file API (com.siemens.mp.io.file), a device library.
// It has the shape of JSR-75's FileConnection; on this host JSR-75 is always chosen first.
package com.siemens.mp.io.file;

public interface FileConnection extends javax.microedition.io.file.FileConnection {
}
