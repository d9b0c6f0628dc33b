/*
 * Shows a table as a sheet grid on a SheetViewer, with grid lines on and title, status and full
 * screen off. addCommands registers go-to, find, zoom, cell-content, full-screen, help and two
 * back commands, and the cell-content command reaches showCellContent through refreshContent.
 * goBack closes the view and puts returnScreen back on the display, while both back commands call
 * Helper.navigateBack instead. Key events go to MultiME with this screen, and the
 * double-underscore methods pass keys on to SheetViewer.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.Displayable;

import multime.MultiME;
import multime.misc.PublicKeys;

public final class TableScreen extends SheetViewer implements PublicKeys
{
	/**
	 * The screen goBack makes current once the view is closed; only the constructor sets it here.
	 */
	public Displayable returnScreen;

	static
	{
		MultiME.classLoaded( "fu" );
	}

	// Table screen initialization: a Word table shown as a sheet grid
	public TableScreen( Displayable returnScreen )
	{
		// Every instance starts with a grid shown and no title, status bar or full screen.
		this.returnScreen = returnScreen;
		showTitle = false;
		showStatus = false;
		showGrid = true;
		fullScreen = false;
	}

	// init commands
	public final void addCommands()
	{
		// Each add call gets a distinct integer from 1 to 7 in the order listed.
		addGoToCommand( 1 );
		addFindCommand( 2 );
		addZoomCommand( 3 );

		// view cell content
		addCommand( new ViewContentCommand( this, MSViewerMIDlet.getString( "viewCellContent.label" ), 4 ) );

		addFullScreenCommand( 5 );
		addHelpCommand( 6 );

		// back
		addCommand( new BackCommand( MSViewerMIDlet.getString( "back.label" ), 7 ) );

		// back
		addCommand( new BackKeyCommand( MSViewerMIDlet.getString( "back.label" ), 2, 0 ) );
	}

	// Go back to parent screen
	public final void goBack()
	{
		// The view is closed before returnScreen replaces this screen as current.
		closeView();

		// show return screen
		MSViewerMIDlet.getDisplay().setCurrent( returnScreen );
	}

	public static final void refreshContent( TableScreen screen )
	{
		screen.showCellContent();
	}

	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded( "fu" );
	}

	// key events are routed through MultiME
	public void keyPressed( int keyCode )
	{
		MultiME.globalKeyPressed( this, keyCode );
	}

	public void __keyPressed( int k )
	{
		super.__keyPressed( k );
	}

	public void keyRepeated( int keyCode )
	{
		MultiME.globalKeyRepeated( this, keyCode );
	}

	public void __keyRepeated( int k )
	{
		super.__keyRepeated( k );
	}

	public void keyReleased( int keyCode )
	{
		MultiME.globalKeyReleased( this, keyCode );
	}

	public void __keyReleased( int k )
	{
		super.__keyReleased( k );
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	// view cell content
	public static final class ViewContentCommand extends ActionCommand
	{
		private final TableScreen screen;

		static
		{
			MultiME.classLoaded( "nl" );
		}

		public ViewContentCommand( TableScreen screen, String label, int key )
		{
			super( label, key );
			this.screen = screen;
		}

		public final void execute()
		{
			refreshContent( screen );
		}

		public static void staticClinitSuperClone()
		{
			MultiME.classLoaded( "nl" );
		}

		public static void staticSuperCleaningRoutine()
		{
		}
	}

	// back
	public static final class BackCommand extends ActionCommand
	{
		static
		{
			MultiME.classLoaded( "mg" );
		}

		public BackCommand( String label, int key )
		{
			super( label, key );
		}

		public final void execute()
		{
			Helper.navigateBack();
		}

		public static void staticClinitSuperClone()
		{
			MultiME.classLoaded( "mg" );
		}

		public static void staticSuperCleaningRoutine()
		{
		}
	}

	// back
	public static final class BackKeyCommand extends ActionCommand
	{
		static
		{
			MultiME.classLoaded( "qq" );
		}

		public BackKeyCommand( String label, int key, int mode )
		{
			// Uses the three-argument ActionCommand constructor, which addCommands calls with key
			// 2 and mode 0.
			super( label, key, mode );
		}

		public final void execute()
		{
			Helper.navigateBack();
		}

		public static void staticClinitSuperClone()
		{
			MultiME.classLoaded( "qq" );
		}

		public static void staticSuperCleaningRoutine()
		{
		}
	}

}
