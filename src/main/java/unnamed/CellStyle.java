package unnamed;

import javax.microedition.lcdui.Font;

import multime.MultiME;

/**
 * This class describes the style of a single cell.
 */
public final class CellStyle implements GridCell
{
	public String text;
	public int width, ascent, descent;
	public Font font;
	public int height;
	public boolean bold, italic, underline, strike;
	public short kind, kind0, kind1, kind2, kind3;
	public int color, textColor, borderColor;
	public byte flags;

	static
	{
		MultiME.classLoaded( "gd" );
	}

	/**
	 * This methods provides the current cell text data.
	 * @return the string data stored by the Style
	 */
	public final String getText()
	{
		return text;
	}

	/**
	 * sets the cell text
	 */
	public final void setText( String data, Font pfont, int iwidth, int iheight, int icolor )
	{
		// Stores a new String copy, so data must not be null; font, size and colour replace the
		// previous values.
		text = new String( data );
		textColor = icolor;
		font = pfont;
		width = iwidth;
		height = iheight;
	}

	/**
	 * appends a new line to the cell text
	 */
	public final void appendText( String data, Font pfont, int iwidth, int iheight, int icolor )
	{
		// Adds data as a new line after a '\n' separator; font, size and colour replace the
		// earlier values rather than combining with them.
		text += '\n';
		text += data;
		textColor = icolor;
		font = pfont;
		width = iwidth;
		height = iheight;
	}

	/**
	 * This method queries the cell font data.
	 * @return the font of the style
	 */
	public final Font getFont()
	{
		return font;
	}

	/**
	 * This method queries the width data.
	 * @return the width of the cell
	 */
	public final int getWidth()
	{
		return width;
	}

	/**
	 * This method queries the ascent data.
	 */
	public final int getAscent()
	{
		return ascent;
	}

	/**
	 * This method queries the descent data.
	 */
	public final int getDescent()
	{
		return descent;
	}

	/**
	 * Sets the bold (1) or italic (2) flag.
	 */
	public final void setStyleFlag( int i )
	{
		// Flags are only ever set here, never cleared; 0 and unknown values leave both unchanged.
		switch ( i )
		{
			case 0:
				return;
			case 1:
				bold = true;
				return;
			case 2:
				italic = true;
				break;
			default:
				break;
		}
	}

	/**
	 * This method queries the Cell font bold flag
	 */
	/**
	 * Sets the table cell's flags (merged, vertical, alignment) as the cell descriptor holds them.
	 */
	public final void setFlags( byte flags )
	{
		this.flags = flags;
	}

	public final boolean isBold()
	{
		return bold;
	}

	/**
	 * This method queries if the cell font italic flag.
	 */
	public final boolean isItalic()
	{
		return italic;
	}

	/**
	 * Sets the underline (0 and unknown values) or strikeout (2) flag.
	 */
	public final void setDecoration( int i )
	{
		// Value 1 changes nothing, while 0 and any unknown value set underline; neither flag is
		// ever cleared here.
		switch ( i )
		{
			case 0:
				underline = true;
				return;
			case 1:
				return;
			case 2:
				strike = true;
				return;
			default:
				underline = true;
				return;
		}
	}

	/**
	 * This method queries if the cell font underline flag.
	 */
	public final boolean isUnderline()
	{
		return underline;
	}

	/**
	 * This method queries if the cell font strikeout flag.
	 */
	public final boolean isStrike()
	{
		return strike;
	}

	/**
	 * This method queries the cell height data.
	 */
	public final int getHeight()
	{
		return height;
	}

	/**
	 * This method maps a line flag to a kind and stores it for the given position (0 to 3).
	 */
	public final void setKind( byte flag, int pos )
	{
		// Zero or negative gives 0, 1 gives 1, 7, 8, 10, 22 and 23 give 3, and every other value
		// gives 5. Example: flag 8 at pos 2 makes both kind and kind2 equal 3.
		if ( flag <= 0 )
		{
			kind = 0;
		}
		else if ( flag == 1 )
		{
			kind = 1;
		}
		else if ( flag == 7 || flag == 8 || flag == 10
		        || flag == 22 || flag == 23 )
		{
			kind = 3;
		}
		else
		{
			kind = 5;
		}

		// set the border lines
		switch ( pos )
		{
			// A pos outside 0 to 3 updates only kind and leaves kind0 to kind3 unchanged.
			case 0:
			{
				kind0 = kind;
				break;
			}
			case 1:
			{
				kind1 = kind;
				break;
			}
			case 2:
			{
				kind2 = kind;
				break;
			}
			case 3:
			{
				kind3 = kind;
				break;
			}
		}
	}

	/**
	 * This methods provides the kind set for position 0.
	 */
	public final short getKind0()
	{
		return kind0;
	}

	/**
	 * This methods provides the kind set for position 1.
	 */
	public final short getKind1()
	{
		return kind1;
	}

	/**
	 * This methods provides the kind set for position 2.
	 */
	public final short getKind2()
	{
		return kind2;
	}

	/**
	 * This methods provides the kind set for position 3.
	 */
	public final short getKind3()
	{
		return kind3;
	}

	/**
	 * This method sets the kind of the border at the given position (0 to 3) from its border code.
	 */
	public final void setBorder( BorderCode brc, int pos )
	{
		// brc must not be null; its type goes through the same mapping as setKind.
		setKind( brc.getType(), pos );
	}

	/**
	 * This method sets the fill colour of the cell.
	 */
	public final void setColor( int color )
	{
		this.color = color;
	}

	/**
	 * This method sets the border colour of the cell by the assembled colour index.
	 */
	public final void setBorderColor( byte colorIdx, int pos )
	{
		int color;
		// Colours are 0xRRGGBB, and any index not listed, such as 3 or 5, falls back to black.
		switch ( colorIdx )
		{
			case 1:
				color = 0x000000;
				break;
			case 2:
				color = 0x0000ff;
				break;
			case 4:
				color = 0x008000;
				break;
			case 6:
				color = 0xff0000;
				break;
			case 7:
				color = 0xffff00;
				break;
			case 8:
				color = 0xffffff;
				break;
			case 9:
				color = 0x000080;
				break;
			case 11:
				color = 0x003300;
				break;
			case 13:
				color = 0x800000;
				break;
			case 14:
				color = 0x808000;
				break;
			case 15:
				color = 0x333333;
				break;
			case 16:
				color = 0xC0C0C0;
				break;
			default:
				color = 0x000000;
				break;
		}
		borderColor = color;
	}

	/**
	 * This method provides the color of the cell.
	 */
	public final int getColor()
	{
		return color;
	}

	/**
	 * This method provides the Border color of the cell.
	 */
	public final int getBorderColor()
	{
		return borderColor;
	}

	/**
	 * This method provides the Fill color of the cell.
	 */
	public final int getFillColor()
	{
		// Fill colour and cell colour are the same field, set by setColor.
		return color;
	}

	/**
	 * This method provides the Text color of the cell.
	 */
	public final int getTextColor()
	{
		return textColor;
	}

	/**
	* This method queries if the cell must be wrapped.
	*/
	public final boolean isWrapped()
	{
		// Wrapping, vertical text, rotation and indent are always reported as off or zero.
		return false;
	}

	/**
	 * This method queries if the Cell must be written vertically.
	 */
	public final boolean isVertical()
	{
		return false;
	}

	/**
	 * This method queries the style rotation of the cell.
	 */
	public final short getRotation()
	{
		return 0;
	}

	/**
	 * This method queries the indention of the cell.
	 */
	public final int getIndent()
	{
		return 0;
	}

	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded( "gd" );
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
