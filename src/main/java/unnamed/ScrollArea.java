package unnamed;

/** A rectangle on a viewer: a scroll bar or its grip. */
public final class ScrollArea {
	public int x, y, w, h;

	public final void setBounds(int x, int y, int w, int h) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
	}

	/**
	 * For example, x 0, y 10, width 4 and height 50 give "[0,10 4x50]".
	 */
	public final String toString() {
		return "[" + x + "," + y + " " + w + "x" + h + "]";
	}
}
