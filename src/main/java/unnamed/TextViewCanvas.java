package unnamed;

import ftpmid.FtpMid;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * Screen that shows a text buffer with line wrapping and scrolling.
 */
public final class TextViewCanvas extends ScreenBase
{

	private StringBuffer text = null;
	private Font font;
	private int fontHeight;
	
	/**
	 * Set from the clip height in paint, so the page keys move by zero lines before the first
	 * paint.
	 */
	private int linesPerPage = 0;
	private int topLine = 0;
	/**
	 * Wrap width. paint replaces it with the clip width, but lines are only re-wrapped by setText
	 * and setFont.
	 */
	private int width = 0;
	private int height = 0;

	public TextStyle settings;
	
	private static int backKeyCode;
	
	public FtpMid midlet;

	
	/**
	 * Start index of each wrapped line. Capacity is maxTextLength / 10, so 2000 allows 200 lines.
	 * More lines than that make layoutLines fail.
	 */
	private int[] lineStarts;

	private int lineCount = 0;

	static
	{
		MultiME.classLoaded("td");
	}

	/**
	 * Creates a new TextViewCanvas object.
	 * 
	 * @param controller ScreenHost
	 * @param baseApp FtpMid.
	 * @param title String.
	 * @param style TextStyle.
	 */

	public TextViewCanvas(
			ScreenHost controller,
			FtpMid baseApp,
			String title,
			TextStyle style)
	{
		super(controller, title);

		this.lineStarts = new int[style.maxTextLength / 10];
		this.settings = style;
		this.midlet = baseApp;

		font = Font.getFont(style.fontFace, style.fontStyle, style.fontSize);

		fontHeight = font.getHeight();
		width = controller.getCanvas().getWidth();
		TextViewCanvas.backKeyCode = KeyCodes.backKey;
	}

	/**
	 * setText
	 * 
	 * @param text StringBuffer.
	 * @throws MessageException.
	 */

	public final void setText(StringBuffer text) throws MessageException
	{

		if (text == null)
			throw new MessageException("Can not display file");
		this.text = text;

		layoutLines();

		// Keeps topLine inside the new line range when the text has fewer lines than before.
		if (lineCount == 0)
			topLine = 0;
		else if (topLine >= lineCount)
			topLine = lineCount - 1;

		repaint();
	}

	/**
	 * Sets the background color
	 * 
	 * @param color int.
	 */

	public final void setBackgroundColor(int color)
	{
		settings.backgroundColor = color;
		repaint();
	}
	
	/**
	 * Sets the text color
	 * 
	 * @param color int.
	 */
	public final void setTextColor(int color)
	{
		settings.textColor = color;
		repaint();
	}
	
	/**
	 * Setting the font
	 * 
	 * @param faceCode - face style
	 * @param styleCode - style
	 * @param sizeCode - size of font
	 * @exception MessageException
	 */

	public final void setFont(int faceCode, int styleCode, int sizeCode)
			throws MessageException 
	{

		// A value of -1 keeps the current setting for that attribute.
		if (-1 != faceCode)
			settings.fontFace = faceCode;

		if (-1 != styleCode)
			settings.fontStyle = styleCode;

		if (-1 != sizeCode)
			settings.fontSize = sizeCode;

		font = Font.getFont(settings.fontFace, settings.fontStyle, settings.fontSize);

		fontHeight = font.getHeight();

		// Character widths change with the font, so the text is wrapped again, and topLine is
		// kept inside the new line range.
		layoutLines();
		if (lineCount == 0)
			topLine = 0;
		else if (topLine >= lineCount)
			topLine = lineCount - 1;
		repaint();
	}


	/**
	 * Returns top line start index
	 * 
	 * @return int: top line start index
	 */
	public final int getTopLineStart()
	{
		if (lineCount == 0)
			return 0;

		return lineStarts[topLine];
	}

	/**
	 * Returns next line start index
	 * 
	 * @return int: line start index
	 */
	public final int getNextPageStart()
	{
		if (lineCount == 0)
			return 0;

		// Next page starts past the last line
	    if (topLine + linesPerPage > lineCount - 1)
			return text.length();

		return lineStarts[topLine + linesPerPage];
	}

	public final void keyPressed(int keyCode)
	{

		// Each key is matched either by its game action or by a keypad digit.
		Canvas screen = super.host.getCanvas();
		// down key or 8
		if (screen.getGameAction(keyCode) == Canvas.DOWN || 
				keyCode == '8')
		{

			// Already at last line: do nothing
			if (topLine >= lineCount - 1)
			{
				return;
			}
			topLine++;
			// up key or 2
		}
		else if (screen.getGameAction(keyCode) == Canvas.UP || 
				keyCode == '2')
		{

			// Already at first line: do nothing
			if (topLine <= 0)
				return;
			topLine--;
			// left key or 4
		}
		else if (screen.getGameAction(keyCode) == Canvas.LEFT || 
				keyCode == '4')
		{

			// Page up, stopping at the first line
			if (topLine - linesPerPage < 0)
			{
				topLine = 0;
			}
			else
			{
				topLine -= linesPerPage;
			}
			// right key or 6
		}
		else if (screen.getGameAction(keyCode) == Canvas.RIGHT || 
				keyCode == '6')
		{

			// Make sure at least some meaningful text fill top line
			if (topLine + linesPerPage > lineCount - 1)
				return;
			topLine += linesPerPage;
			// back key or 1
		}
		else if (keyCode == TextViewCanvas.backKeyCode ||
				keyCode ==  '1')
		{
			midlet.disposeTextEditor();
			return;
		}
		// Update screen
		repaint();
	}

	/**
	 * Key pressed repeatedly event handler
	 * 
	 * @param keyCode - key code
	 */

	public final void keyRepeated(int keyCode)
	{
		Canvas screen = super.host.getCanvas();
		// Only the scrolling keys repeat; the back key acts once.
		if (screen.getGameAction(keyCode) == Canvas.DOWN || 
				keyCode == '8' || 
				screen.getGameAction(keyCode) == Canvas.UP ||
				keyCode == '2' || 
				screen.getGameAction(keyCode) == Canvas.LEFT ||
				keyCode == '4' || 
				screen.getGameAction(keyCode) == Canvas.RIGHT ||
				keyCode == '6')
		{
			keyPressed(keyCode);
		}
	}

	/**
	 * Splits text on lines
	 * 
	 * @throws MessageException 
	 */
	private void layoutLines() throws MessageException
	{
		// Overflowing lineStarts is caught below and reported as a truncated file. The lines
		// stored up to that point remain usable.
		lineCount = 0;
		int index = 0;

		try
		{
			// Empty text gives lineCount 0; findLineEnd needs a character at its start index.
			if (text.length() != 0)
			{
				while (true)
				{
					lineStarts[lineCount] = index;
					++lineCount;
					if ((index = findLineEnd(index)) == -1)
						break;
				}
			}
		}
		catch (Exception ex)
		{
			// The text has more lines than the line array can hold
			throw new MessageException("File is too long: truncated");
		}
	}

	/**
	 * Find end of current line
	 * 
	 * @param startIndex - start index of current line
	 * @return int: index of the next line start, or -1 at the end of text
	 */
	private int findLineEnd(int startIndex)
	{
		boolean bDone = false;

		int i = startIndex, lineWidth = 0, lastBreak = startIndex;
		char c;

		c = text.charAt(i);
		while (bDone == false)
		{
			// CR, LF and CR LF each end a line and are consumed with it.
			if (c == '\r')
			{
				bDone = true;
				i++;
				if ((i < text.length() - 1)
						&& ((c = text.charAt(i)) == '\n'))
					i++;
			}
			else if (c == '\n')
			{
				bDone = true;
				i++;
			}
			else
			{
				int width = font.charWidth(c);
				lineWidth += width;
				if (lineWidth > this.width)
				{
					// Breaks after the last space past the line start, if there is one. Otherwise
					// the character that overflowed starts the next line.
					if (lastBreak != startIndex && lastBreak != i)
						i = lastBreak + 1; // Word boundary
					bDone = true;
				}
				else
				{
					i++;
					if (i > text.length() - 1)
						bDone = true;
					else
					{
						c = text.charAt(i);
						if (c == ' ') 
							lastBreak = i;
					}
				}
			}
		}

		// -1 tells layoutLines that no text remains after this line.
		if (i > text.length() - 1) 
			i = -1;
		
		return i;
	}


	/**
	 * Paints the visible lines of text onto the canvas.
	 * 
	 * @param g Graphics.
	 */

	public final void paint(Graphics g)
	{
		int left = g.getClipX();
		int top = g.getClipY();
		width = g.getClipWidth();
		height = g.getClipHeight();

		g.setColor(settings.backgroundColor); // Draw background
		g.fillRect(left, top, width, height);
		g.setFont(font); // Draw text
		g.setColor(settings.textColor);

		if (text == null)
			return;
		if (text.length() == 0)
			return;

		// Start drawing at top left
		int y = top + 1;
		int x = left;
		// One-pixel margin at top and bottom: a 100-pixel clip with a 12-pixel font shows (100 -
		// 2) / 12 = 8 lines.
		linesPerPage = (height - 2) / fontHeight;
		int endLine = 0;
		
		endLine = topLine + linesPerPage - 1;

		if (endLine > lineCount - 1) 
			endLine = lineCount - 1;

		for (int i = topLine; i <= endLine; ++i)
		{
			int dX = x;

			int lineStart = lineStarts[i];
			int lineEnd;

			// The last line runs to the end of the text; every other line stops just before the
			// next line's start.
			if (i + 1 >= lineCount) 
				lineEnd = text.length() - 1;
			else
				lineEnd = lineStarts[i + 1] - 1;

			char ch;
			for (int j = lineStart; j <= lineEnd; j++)
			{
				ch = text.charAt(j);

				// Line breaks stay in the text but are not drawn.
				if ((ch == '\r') ||
					(ch == '\n'))
					break;

				g.drawChar(ch, dX, y, g.TOP | g.LEFT);
				dX += font.charWidth(ch);
			}
			y += fontHeight;
		}
	}
	
	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded("td"); 
	}
	

	public static void staticSuperCleaningRoutine()
	{
		TextViewCanvas.backKeyCode = 0;
	}
}
