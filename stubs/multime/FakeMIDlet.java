// Stand-in for the MultiME tool's runtime class FakeMIDlet (the merged MIDlets' base class).
// On this host it is a plain MIDlet, so the emulator starts each MIDlet directly.
package multime;

import javax.microedition.midlet.MIDlet;

public abstract class FakeMIDlet extends MIDlet {
}
