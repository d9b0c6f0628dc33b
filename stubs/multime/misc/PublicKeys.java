// Stand-in for the MultiME tool's runtime interface PublicKeys: the canvases' key handlers,
// moved by the tool into __key* methods.
package multime.misc;

public interface PublicKeys {
	void __keyPressed(int keyCode);

	void __keyRepeated(int keyCode);

	void __keyReleased(int keyCode);
}
