package unnamed;

import multime.FakeDisplay;

/**
 * The editor's file access, made by the loader thread. No file operation of the editor is in this
 * tree, so it holds nothing.
 */
public class FileSystem
{
	/**
	 * The display is not kept, and nothing is stored.
	 */
	public FileSystem(FakeDisplay display)
	{
	}
}
