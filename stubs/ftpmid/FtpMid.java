// Stand-in for the FTP MIDlet that owned unnamed/TextViewCanvas; that MIDlet is not part of this
// tree. Only the member its text viewer calls is here.
package ftpmid;

public class FtpMid {
	public void disposeTextEditor() {
	}
}
