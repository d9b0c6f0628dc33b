/*
 * Base canvas for the document viewers: forFileName picks and caches one viewer for .doc files and
 * one for .xls files, and subclasses supply content loading, scroll steps and game-key handling.
 * The constructor reads the auto-scroll interval, then runs init (command listener plus
 * initContent) and initCommands, which fills a lazily built menu screen. The add helpers attach
 * ActionCommands that call back into this class; commandAction stops auto-scroll before any of
 * them but the auto-scroll toggle. Auto-scroll runs scrollStep on a shared timer every
 * scrollInterval milliseconds, and fontStep, kept between -2 and 2, drives scaleFont.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;
import multime.misc.PublicKeys;

public abstract class Viewer extends Canvas implements CommandListener, FindListener, ViewerCallbacks, PublicKeys {
    public static String sendConfirmLabel;
    public static String sendConfirmTitle;
    public static Image sendConfirmImage;
    public static int backgroundColor;
    public static int borderColor;
    public static Font defaultFont;
    /**
     * Cached by forFileName, so every .doc file opened reuses this one instance; sheetViewer does
     * the same for .xls files.
     */
    public static Viewer docViewer;
    public static Viewer sheetViewer;
    public static String unknownFormatMessage;

    /**
     * Index 0 holds the horizontal bar's area and index 1 the vertical bar's, as filled by
     * setScrollbarArea; gripSizes uses the same indexing.
     */
    public ScrollArea[] scrollBars;
    public int[] gripSizes;
    /**
     * One grip rectangle reused by every paintScrollBar call, so it holds the bounds of whichever
     * bar was painted last.
     */
    private ScrollArea grip = new ScrollArea();
    /**
     * Set from the logging level only by the first Viewer constructed; it decides whether repeated
     * keys are traced.
     */
    public static boolean debugLogging;
    /**
     * Milliseconds between scroll steps, read from and written back to the autoscroll.interval
     * setting, default 500, changed in steps of 250.
     */
    public int scrollInterval;
    public boolean autoScrolling;
    /**
     * The task currently scheduled on the shared timer, or null once stopAutoScroll has run.
     */
    public TimerTask scrollTask;
    /**
     * Link target that FIRE offers to open; while it is null, confirmOpenLink does nothing.
     */
    public String url;
    public MenuScreen menuScreen = null;
    public boolean fullScreen = false;
    /**
     * Kept between -2 and 2 by the font-size methods; 0 means fonts are used unscaled.
     */
    public int fontStep;
    /**
     * While true, repaintIfAllowed skips repainting; setRepaintLocked changes it under this
     * object's lock.
     */
    public boolean repaintLocked = false;

    public FindDialog findDialog = null;
    /**
     * True until the first constructor run, which uses it to read the logging level once for all
     * viewers.
     */
    public static boolean firstInstance;
    /**
     * The screen that the auto-scroll menu item and the open-link alert return the display to;
     * initCommands sets it to this viewer.
     */
    public Viewer current;

    /**
     * Makes this canvas its own command listener before the subclass's initContent runs, so
     * commands added there reach commandAction.
     */
    private final void init() throws Exception {
        setCommandListener(this);
        initContent();
    }

    /**
     * The extension test ignores case, so "REPORT.XLS" gets the sheet viewer. Each kind is created
     * once and kept in a static field, and any other name throws an Exception carrying the
     * localized unknown-format message.
     */
    public static final Viewer forFileName(String fileName) throws Exception {
        Viewer result = null;
        if (fileName.toLowerCase().endsWith(".doc")) {
            if (docViewer == null) {
                docViewer = new TextWidget();
            }
            result = docViewer;
        } else if (fileName.toLowerCase().endsWith(".xls")) {
            if (sheetViewer == null) {
                sheetViewer = new SheetViewer();
            }
            result = sheetViewer;
        } else {
            throw new Exception(unknownFormatMessage);
        }
        return result;
    }

    public abstract void initContent();

    static {
        // Localized labels and the confirm image are loaded when the class is first initialized;
        // staticClinitSuperClone repeats these same assignments.
        MultiME.classLoaded("oz");
        sendConfirmLabel = MSViewerMIDlet.getString("sendConfirm.label");
        sendConfirmTitle = MSViewerMIDlet.getString("sendConfirm.title");
        sendConfirmImage = MSViewerMIDlet.getResourceImage("sendConfirm.image");
        // 0xFFFFFF is white in the 0xRRGGBB form that Graphics.setColor takes.
        backgroundColor = 0xFFFFFF;
        borderColor = 0;
        docViewer = null;
        sheetViewer = null;
        unknownFormatMessage = MSViewerMIDlet.getString("unknownFileFormat.msg");
        firstInstance = true;
        debugLogging = false;
    }

    /**
     * Any failure during setup is printed and swallowed, so construction does not throw, but the
     * steps after the failing one are skipped. initContent and initCommands are called from here,
     * so in a subclass they run before that subclass's own field initializers.
     */
    public Viewer() {
        if (firstInstance) {
            firstInstance = false;
            debugLogging = MSViewerMIDlet.isLogging(LogLevel.logging);
        }
        try {
            setFullScreenMode(false);
            new Vector();
            scrollBars = new ScrollArea[2];
            scrollBars[0] = new ScrollArea();
            scrollBars[1] = new ScrollArea();
            gripSizes = new int[2];
            autoScrolling = false;
            // Reading with a default of 500 and writing the value straight back stores the default
            // the first time a viewer is built.
            scrollInterval = MSViewerMIDlet.getIntOrDefault("autoscroll.interval", 500);
            MSViewerMIDlet.setIntSetting("autoscroll.interval", scrollInterval);
            if (defaultFont == null) {
                defaultFont = Font.getDefaultFont();
            }
            scaleFont(defaultFont);
            init();
            initCommands();
        } catch (Exception e) {
            MultiME.out.print(e.toString());
            e.printStackTrace();
        }
    }

    public void onActivate() {
        MSViewerMIDlet.getDisplay().setCurrent(this);
    }
    
    public final void fillBackground(Graphics g, int color) {
        g.setColor(color);
        g.fillRect(0, 0, getWidth(), getHeight());
    }

    public final void paintBackground(Graphics g) {
        fillBackground(g, getBackgroundColor());
    }

    /**
     * Built on first request and kept, so every item added by initCommands or a subclass lands on
     * the same screen.
     */
    public final MenuScreen getMenuScreen() {
        if (menuScreen == null) {
            menuScreen = new MenuScreen(this);
        }
        return menuScreen;
    }

    /**
     * Sets current to this viewer before adding the font and auto-scroll items; the auto-scroll
     * item and the open-link alert switch the display to current, so an override that skips this
     * step leaves current null.
     */
    public void initCommands() {
        current = this;
        IncreaseFontItem increaseFont = new IncreaseFontItem(this, "increaseFontSize.label");
        getMenuScreen().addItem(increaseFont);
        DecreaseFontItem decreaseFont = new DecreaseFontItem(this, "decreaseFontSize.label");
        getMenuScreen().addItem(decreaseFont);
        AutoScrollItem autoScroll = new AutoScrollItem(this, "autoScroll.label");
        getMenuScreen().addItem(autoScroll);
    }

    public abstract void loadContent(OfficeDocument doc, DocumentTask task) throws Exception;

    /**
     * Any running auto-scroll is stopped before the command runs, but for the Auto scroll command,
     * which toggles it itself. Every command given to this
     * listener must be an ActionCommand, or the cast throws and the error is only logged.
     */
    public final void commandAction(Command cmd, Displayable disp) {
        // When MultiME.previewCommandAction returns true, the command counts as handled and
        // nothing below runs.
        if (!MultiME.previewCommandAction(this, cmd, disp)) {
            try {
                if (autoScrolling && !(cmd instanceof AutoScrollCommand)) {
                    stopAutoScroll();
                }
                ((ActionCommand) cmd).execute();
            } catch (Throwable e) {
                // Throwable is caught, so errors as well as exceptions are logged with the
                // command's label and not passed on.
                MSViewerMIDlet.logException("Viewer.commandAction(" + cmd.getLabel() + ") ", e);
            }
        }
    }

    public final void updateTitle(String title) {
        setTitle(title);
    }

    /**
     * The alert is shown with this viewer as the screen to show after it is dismissed; the message
     * gets a leading space before the localized question.
     */
    public void confirmOpenLink() {
        if (url != null) {
            String title = MSViewerMIDlet.getString("application.title");
            String message = " " + MSViewerMIDlet.getString("areYouSure.label");
            ConfirmAlert alert = new OpenLinkAlert(this, this, title, message, null, AlertType.INFO);
            MSViewerMIDlet.getDisplay().setCurrent(alert, this);
        }
    }

    public abstract void onGameAction(int gameAction);

    public void keyPressed(int keyCode) {
        MultiME.globalKeyPressed(this, keyCode);
    }

    public synchronized void setRepaintLocked(boolean locked) {
        repaintLocked = locked;
    }

    public final void repaintIfAllowed() {
        if (!repaintLocked) {
            repaint();
        }
    }

    public void keyRepeated(int keyCode) {
        MultiME.globalKeyRepeated(this, keyCode);
    }

    public void keyReleased(int keyCode) {
        MultiME.globalKeyReleased(this, keyCode);
    }

    public void onClearKey() {
        // do nothing
    }

    public abstract void onFullScreenChanged(boolean fullScreen);

    public void releaseResources() {
    }

    /**
     * While auto-scroll runs, arrow keys change its speed instead of moving: UP or LEFT adds 250
     * ms to the interval, DOWN or RIGHT takes 250 ms off, and FIRE stops scrolling. Otherwise
     * arrows go to onGameAction and FIRE asks to open the link.
     */
    public void __keyPressed(int keyCode) {
        if (MSViewerMIDlet.isLogging(LogLevel.VERBOSE)) {
            MSViewerMIDlet.logDebug("Viewer.keyPressed(keyCode=" + keyCode + ", keyName=" + getKeyName(keyCode)
            + ", gameCode=" + getGameAction(keyCode) + ")");
        }
        // -12 is the Siemens clear key
        if (MSViewerMIDlet.isSiemens() && keyCode == -12) {
            // Auto-scroll is stopped before onClearKey, so subclass handling of the clear key
            // never runs alongside a scroll step.
            if (autoScrolling) {
                stopAutoScroll();
            }
            onClearKey();
        } else {
            int gameAction = getGameAction(keyCode);
            switch (gameAction) {
                case UP:
                case LEFT:
                    if (!autoScrolling) {
                        onGameAction(gameAction);
                    } else {
                        increaseScrollInterval();
                    }
                    break;
                case DOWN:
                case RIGHT:
                    if (!autoScrolling) {
                        onGameAction(gameAction);
                    } else {
                        decreaseScrollInterval();
                    }
                    break;
                case FIRE:
                    if (!autoScrolling) {
                        confirmOpenLink();
                    } else {
                        stopAutoScroll();
                    }
                    break;
                default:
                    // Only keys with no game action reach here, so '*' toggles full screen only
                    // where the device maps no game action to it.
                    switch (keyCode) {
                        case '*':
                            toggleFullScreen();
                            break;
                    }
            }
        }
    }

    /**
     * Repeats the arrow handling of __keyPressed, so holding a key keeps moving or keeps changing
     * the interval; FIRE, '*' and the clear key do nothing on repeat.
     */
    public void __keyRepeated(int keyCode) {
        int gameCode = getGameAction(keyCode);
        if (debugLogging) {
            MSViewerMIDlet.logTrace("keyRepeated(" + getKeyName(keyCode) + ")");
        }
        switch (gameCode) {
            case UP:
            case LEFT:
                if (!autoScrolling) {
                    onGameAction(gameCode);
                } else {
                    increaseScrollInterval();
                }
                break;
            case DOWN:
            case RIGHT:
                if (!autoScrolling) {
                    onGameAction(gameCode);
                } else {
                    decreaseScrollInterval();
                }
                break;
        }
    }

    public void __keyReleased(int keyCode) {
        // do nothing
    }

    /**
     * One dialog per viewer, built on first use and reused; its listener is set before each
     * showing so find or cancelFind come back here.
     */
    public final void showFindDialog() {
        if (findDialog == null) {
            findDialog = new FindDialog();
        }
        findDialog.listener = this;
        MSViewerMIDlet.getDisplay().setCurrent(findDialog);
    }

    /**
     * Entry point for the dialog's search text; it forwards to search, which does nothing unless a
     * subclass overrides it.
     */
    public final void find(String text) {
        search(text);
    }

    /** Looks for the text in the document shown; viewers that can search override this. */
    public void search(String text) {
    }

    /**
     * Returns the display to this viewer without searching.
     */
    public final void cancelFind() {
        MSViewerMIDlet.getDisplay().setCurrent(this);
    }

    public final int getBackgroundColor() {
        return backgroundColor;
    }

    public final int getBorderColor() {
        return borderColor;
    }

    /**
     * At the floor of -2 a warning alert is shown and the display is set back to this viewer;
     * otherwise the step drops by one and the subclass is told through onFontSizeChanged before
     * the repaint. From 0, two calls reach -2 and a third only warns.
     */
    public final void decreaseFontSize() {
        if (fontStep <= -2) {
            Helper.showWarning(AlertType.WARNING);
            MSViewerMIDlet.getDisplay().setCurrent(this);
        } else {
            fontStep--;
            onFontSizeChanged();
            repaint();
        }
    }

    /**
     * Mirrors decreaseFontSize with a ceiling of 2: from 1 one call reaches 2, and the next only
     * warns and redisplays this viewer.
     */
    public final void increaseFontSize() {
        if (fontStep >= 2) {
            Helper.showWarning(AlertType.WARNING);
            MSViewerMIDlet.getDisplay().setCurrent(this);
        } else {
            fontStep++;
            onFontSizeChanged();
            repaint();
        }
    }

    public void onFontSizeChanged() {
        // handled by descendants
    }

    /**
     * Steps of plus or minus 2 jump straight to large or small whatever the font's size; steps of
     * plus or minus 1 move the size one notch, so a medium font becomes large at step 1 and small
     * at -1. A small font at -1 or a large one at 1 is rebuilt at the same size. Face and style
     * are kept, and any step outside -2 to 2 is traced and returns the font unchanged.
     */
    public final Font scaleFont(Font font) {
        int result = font.getSize();
        int face = font.getFace();
        int style = font.getStyle();
        if (fontStep == 0) {
            return font;
        } else {
            switch (fontStep) {
                case 2:
                    result = Font.SIZE_LARGE;
                    break;
                case -1:
                    switch (result) {
                        case Font.SIZE_MEDIUM:
                            result = Font.SIZE_SMALL;
                            break;
                        case Font.SIZE_LARGE:
                            result = Font.SIZE_MEDIUM;
                            break;
                    }
                    break;
                case 1:
                    switch (result) {
                        case Font.SIZE_MEDIUM:
                            result = Font.SIZE_LARGE;
                            break;
                        case Font.SIZE_SMALL:
                            result = Font.SIZE_MEDIUM;
                            break;
                    }
                    break;
                case -2:
                    result = Font.SIZE_SMALL;
                    break;
                default:
                    MSViewerMIDlet.logTrace("currentFontSize: unknown Value");
                    return font;
            }
            return Font.getFont(face, style, result);
        }
    }

    /**
     * Schedules scrollStep on the application's shared timer at a fixed rate, first after one
     * interval, so with 500 ms the first step comes at 500 ms and then every 500 ms.
     * java.util.Timer runs the task on its own background thread, not the UI thread.
     */
    public final void startAutoScroll() {  
        Timer scroller = MSViewerMIDlet.getTimer();
        scrollTask = new TimerTask() {

            static {
                MultiME.classLoaded("hp");
            }

            public final void run() {
                scrollStep();
            }

            public static void staticClinitSuperClone() {
                MultiME.classLoaded("hp");
            }

            public static void staticSuperCleaningRoutine() {
            }
        };
        // No running task is cancelled here, so the interval methods call stopAutoScroll before
        // calling this again.
        autoScrolling = true;
        scroller.scheduleAtFixedRate(scrollTask, scrollInterval, scrollInterval);
    }

    /**
     * Clears the flag even when no task is scheduled; TimerTask.cancel stops future runs, but a
     * step already running finishes.
     */
    public final void stopAutoScroll() {  
        autoScrolling = false;
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
    }

    /**
     * The interval never goes below 250 ms: 500 becomes 250, and at 250 the call does nothing, not
     * even a restart. The restart starts scrolling even when it was off, so the key handlers call
     * this only while scrolling.
     */
    public final void decreaseScrollInterval() {
        if (scrollInterval > 250) {
            scrollInterval -= 250;
            MSViewerMIDlet.setIntSetting("autoscroll.interval", scrollInterval);
            stopAutoScroll();
            startAutoScroll();
        }
    }

    /**
     * No upper bound: each call adds 250 ms, so 500 becomes 750, saves the value and reschedules
     * the task at the new rate.
     */
    public final void increaseScrollInterval() {
        scrollInterval += 250;
        MSViewerMIDlet.setIntSetting("autoscroll.interval", scrollInterval);
        stopAutoScroll();
        startAutoScroll();
    }

    public abstract void scrollStep();

    /**
     * Auto-scroll is stopped first so the timer no longer calls scrollStep once the main screen is
     * back; garbage collection is requested only after leaving.
     */
    public final void closeDocument() {
        if (MSViewerMIDlet.isLogging(LogLevel.logging)) {
            MSViewerMIDlet.logInfo("Viewer.closeDocument()");
        }
        stopAutoScroll();
        MSViewerMIDlet.returnToMain();
        System.gc();
    }

    /**
     * The grip length is the bar length divided by itemSize: a vertical bar 200 high with itemSize
     * 4 gets a 50-pixel grip, with itemSize 100 only 5. An itemSize of 0 throws
     * ArithmeticException, which is only traced, leaving new bounds with the old grip size; a type
     * outside 0 and 1 fails on the array index before any bounds are set.
     */
    public final void setScrollbarArea(int type, int itemSize, int x, int y, int w, int h) {
        try {
            ScrollArea bar = scrollBars[type];
            bar.y = y;
            bar.x = x;
            bar.w = w;
            bar.h = h;
            // type 0 is the horizontal bar, type 1 the vertical one; the grip is at least 5 pixels
            switch (type) {
                case 1:
                    gripSizes[type] = bar.h / itemSize;
                    if (gripSizes[type] < 5) {
                        gripSizes[type] = 5;
                    }
                    break;
                case 0:
                    gripSizes[type] = bar.w / itemSize;
                    if (gripSizes[type] < 5) {
                        gripSizes[type] = 5;
                    }
                    break;
            }
        } catch (Exception e) {
            MSViewerMIDlet.logTrace("setScrollbarArea " + e);
        }
    }

    /**
     * pos becomes a whole percentage of max, is scaled to the bar length and is clamped so the
     * grip stays inside. With pos 30, max 60, a vertical bar 200 high and a 50-pixel grip: 50
     * percent, then 100 pixels, under sbMax 150, so the grip starts at y plus 100. A max of 0
     * throws ArithmeticException, which is traced, and nothing is drawn.
     */
    public final void paintScrollBar(Graphics g, int type, int pos, int max) {
        try {
            if (MSViewerMIDlet.isLogging(LogLevel.VERBOSE)) {
                MSViewerMIDlet.logDebug("paintScrollBar(" + (type == 1 ? "VERTICAL" : "HORIZONTAL") + " pos=" + pos + " max=" + max + ")");
            }
            ScrollArea area = scrollBars[type];
            // A bar that has not been given an area by setScrollbarArea has zero size and is
            // skipped.
            if (area.w <= 0 || area.h <= 0) {
                return;
            }
            // The clip is widened to the whole canvas so the bar draws even where the caller
            // narrowed the clip.
            g.setClip(0, 0, getWidth(), getHeight());
            int p = (pos * 100) / max;
            int sbMax = 0;
            int gripSize = gripSizes[type];
            switch (type) {
                case 0:
                    p = (p * area.w) / 100;
                    sbMax = area.w - gripSize;
                    if (p > sbMax) {
                        p = sbMax; 
                    }
                    grip.setBounds(area.x + p, area.y, gripSize, area.h);
                    break;
                case 1:
                    p = (p * area.h) / 100;
                    sbMax = area.h - gripSize;
                    if (p > sbMax) {
                        p = sbMax; 
                    }
                    grip.setBounds(area.x, area.y + p, area.w, gripSize);
                    break;
            }
            g.setColor(230);
            g.fillRect(area.x, area.y, area.w, area.h);
            if (MSViewerMIDlet.isLogging(LogLevel.VERBOSE)) {
                MSViewerMIDlet.logDebug("paintScrollBar(" + (type == 1 ? "VERTICAL" : "HORIZONTAL") + ", pos=" + pos + ", max=" + max + ") grip=" + grip + ", area=" + area + ", p=" + p + ", sbMax=" + sbMax);
            }
            // The track is filled first; the grip is then filled and outlined in the border color
            // on top of it.
            if ((grip.w > 0) && (grip.h > 0)) {
                g.setColor(0xFFFF5B);
                g.fillRect(grip.x, grip.y, grip.w, grip.h);
                g.setColor(getBorderColor());
                g.drawRect(grip.x, grip.y, grip.w, grip.h);
            }
        } catch (Exception e) {
            MSViewerMIDlet.logTrace("paintScrollBar() " + e);
        }
    }

    public final int getInnerWidth() {
        return getWidth() - 5;
    }

    public final int getInnerHeight() {
        return getHeight() - 5;
    }


    /**
     * Each add helper labels its command with the localized string for a key and binds it to this
     * viewer; selecting the command runs it through commandAction.
     */
    public final void addFindCommand(int priority) {
        addCommand(new FindCommand(this, MSViewerMIDlet.getString("find.label"), priority));
    }

    public final void addIncreaseFontCommand(int priority) {
        addCommand(new IncreaseFontCommand(this, MSViewerMIDlet.getString("increaseFontSize.label"), priority));
    }

    public final void addDecreaseFontCommand(int priority) {
        addCommand(new DecreaseFontCommand(this, MSViewerMIDlet.getString("decreaseFontSize.label"), priority));
    }

    public final void addAutoScrollCommand(int priority) {
        addCommand(new AutoScrollCommand(this, MSViewerMIDlet.getString("autoScroll.label"), priority));
    }

    /**
     * The flag is flipped before setFullScreenMode so that onFullScreenChanged receives the new
     * mode; the switch can change getWidth and getHeight, so subclasses can lay out again there
     * before the repaint.
     */
    public final void toggleFullScreen() {
        fullScreen = !fullScreen;
        setFullScreenMode(fullScreen);
        onFullScreenChanged(fullScreen);
        repaint();
    }

    public final void addFullScreenCommand(int priority) {
        addCommand(new FullScreenCommand(this, MSViewerMIDlet.getString("fullScreen.label"), priority));
    }

    public final void addCloseCommand(int priority) {
        addCommand(new CloseDocumentCommand(this, MSViewerMIDlet.getString("closeDocument.label"), priority));
    }

    public final void addExitCommand(int priority) {
        addCommand(new ExitCommand(this, MSViewerMIDlet.getString("exit.label"), priority));
    }

    /**
     * Repeats every assignment of the static initializer.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("oz");
        sendConfirmLabel = MSViewerMIDlet.getString("sendConfirm.label");
        sendConfirmTitle = MSViewerMIDlet.getString("sendConfirm.title");
        sendConfirmImage = MSViewerMIDlet.getResourceImage("sendConfirm.image");
        backgroundColor = 0xFFFFFF;
        borderColor = 0;
        docViewer = null;
        sheetViewer = null;
        unknownFormatMessage = MSViewerMIDlet.getString("unknownFileFormat.msg");
        firstInstance = true;
        debugLogging = false;
    }

    /**
     * Clears the static references and sets firstInstance to false, unlike the initializer;
     * staticClinitSuperClone sets it back to true.
     */
    public static void staticSuperCleaningRoutine() {
        defaultFont = null;
        sendConfirmLabel = null;
        sendConfirmTitle = null;
        sendConfirmImage = null;
        backgroundColor = 0;
        borderColor = 0;
        docViewer = null;
        sheetViewer = null;
        unknownFormatMessage = null;
        firstInstance = false;
        debugLogging = false;
    }

}
