/*
 * Displays a loaded document as a list of child lines with a cursor and a selection, drawing as
 * many lines as fit either down from firstVisibleLine or up from lastVisibleLine. Navigation
 * methods change only the cursor, one of those two bounds and the topDown flag; paint then
 * recomputes the other bound and sets topDown back to true. loadContent must run before paint,
 * scrolling or search, which use document without a null check. A font change runs changeFontSize
 * as a background job, which rebuilds the lines and restores cursor and selection through document
 * marks while resizing blocks painting.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

import multime.MultiME;
import multime.misc.PublicKeys;

public final  class TextWidget extends Viewer
  implements PublicKeys
{
 /**
  * Null until loadContent succeeds, and set back to null when loading is aborted.
  */
 public ElementContainer document;
 public Font font;
 
 /**
  * Child-line indices of the visible window; which bound paint trusts depends on topDown, and it
  * recomputes the other one.
  */
 public int firstVisibleLine,lastVisibleLine;
 public Point cursor;
 public CellRange selection;

 /**
  * topDown true lays lines out from firstVisibleLine, false anchors them at lastVisibleLine.
  * overflow becomes true once a paint runs out of room or a font change starts, and only reset()
  * clears it.
  */
 public boolean topDown,overflow=false;

 /**
  * resizing is true for the whole of changeFontSize, and paint returns at once while it is set.
  */
 public boolean unknownFormat=false,resizing=false;
 /**
  * Pending link targets checked in order by confirmOpenLink; setImage and setTable each clear the
  * other.
  */
 public Image image=null;
 public TableLine table=null;
 public TableScreen tableView=null;
 public PreviewCanvas imageView=null;
 
 /**
  * True after class initialization and cleared by the first constructor call.
  */
 public static boolean        firstLoad;

 static {
  MultiME.classLoaded("rr");
  firstLoad = true;
 }

 /**
  * Keys 0 and 1 stop auto-scrolling before jumping, so scrollStep does not keep moving the cursor
  * from the new position.
  */
 public void __keyPressed(int keycode) {
  switch(keycode)
  {
   case GameCanvas.KEY_NUM0:
      if(autoScrolling)
      {
        stopAutoScroll();
      }
    moveToEnd();
    break;
   case GameCanvas.KEY_NUM1:
      if(autoScrolling)
      {
        stopAutoScroll();
      }
    moveToStart();
    break;
   default: super.__keyPressed(keycode);
  }
 }

 public void __keyRepeated(int keyCode) {
  super.__keyRepeated(keyCode);
 }

 public void __keyReleased(int keyCode) {
  super.__keyReleased(keyCode);
 }



 public TextWidget(){
  super();
  if(firstLoad){
    firstLoad=false;
    MSViewerMIDlet.isLogging(LogLevel.VERBOSE);
  }

  font= scaleFont(defaultFont);
  document=null;
  cursor =new Point();
  new Point();
  selection =new CellRange();
  topDown=true;
  firstVisibleLine=lastVisibleLine=0;
 }

 /**
  * The numbers are the priority arguments given to each command.
  */
 public final void initContent() {
  addFindCommand(1);
  addIncreaseFontCommand(3);
  addDecreaseFontCommand(4);
  addAutoScrollCommand(5);
  addFullScreenCommand(6);

  addCommand(new MoveToEndCommand(this, MSViewerMIDlet.getString("gotoBegin.label"), 7));
  addCommand(new MoveToStartCommand(this, MSViewerMIDlet.getString("gotoEnd.label"), 8));

  addCloseCommand(10);
  addExitCommand(11);
 }

 /**
  * Puts a fresh cursor and selection in place instead of clearing the old objects, and zeroes the
  * font step.
  */
 public final void reset(){
  firstVisibleLine=lastVisibleLine=0;
  fontStep=0;
  unknownFormat=false;
  selection =new CellRange();
  overflow=false;
  image=null;
  table=null;
  getMenuScreen().reset();
  cursor=new Point();
 }
 /**
  * Sets the document's viewer before load, so the document refers to this widget while loading. An
  * abort clears the document and returns to the main screen; any other exception goes to the
  * caller. The scrollbar strip is the 5 pixels at the right edge, the same 5 that getTextWidth
  * leaves out.
  */
 public final void loadContent(OfficeDocument document, DocumentTask task) throws Exception {
  reset();
  try{
   this.document=(ElementContainer)document;
   this.document.viewer=this;
   this.document.load(task);
   setTitle(this.document.fileName());
   setScrollbarArea(1, this.document.getChildCount(), getWidth() - 5, 0, 5, getHeight());
  }catch(ReadAbortedException e){
   MSViewerMIDlet.logDebug("showDocument() aborted");
   this.document=null;
   reset();
   MSViewerMIDlet.getDisplay().setCurrent(MSViewerMIDlet.getMainScreen());
   return;
  }
  MSViewerMIDlet.getDisplay().setCurrent(this);
 }
 /**
  * Unloads the current document, if any.
  */
 public final void onActivate() {
  if(document!=null){
    MSViewerMIDlet.logInfo("TextWidget.abortShowDocument()");
    document.unload();
  }
 }
 public final synchronized void paint(Graphics g) {
  try {
   // Skips painting while another paint holds the lock or a font change is rebuilding the lines;
   // the lock is released in finally.
   if(repaintLocked || resizing) {
    MSViewerMIDlet.logInfo("isPainting()="+repaintLocked+", isResizing()="+resizing);
    return;
   }
   setRepaintLocked(true);
   // Pending image, table and url are cleared on each paint, so afterwards they reflect only this
   // paint and the link under the cursor.
   clearPending();
   clearTable();
   url =null;
   // the child count is queried here but its result is not used
   if(!fullScreen && document.getChildCount() > 1){
    document.getChildCount();
   }

   paintBackground(g);

   // Keeps the cursor inside the window: above it, the top follows the cursor; below it, the
   // cursor row becomes the bottom anchor and layout switches to bottom-up.
   if(cursor.row< firstVisibleLine)
    firstVisibleLine=cursor.row;
   else if( cursor.row>lastVisibleLine)
   {
    lastVisibleLine =cursor.row;
    topDown=false;
   }

   int nlines=document.getChildCount();
   if(topDown){
    Point origin=new Point();
    // Draws from firstVisibleLine until a line would come within 2 pixels of the bottom, then
    // steps lastVisibleLine back to the last line drawn. If every line fits, the loop ends with
    // lastVisibleLine equal to nlines, e.g. 3 for a three-line document.
    for(lastVisibleLine = firstVisibleLine; lastVisibleLine<nlines; lastVisibleLine++){
     Line line= document.getChild(lastVisibleLine);
     if(origin.row + line.getLineHeight() + 2 >= getHeight()) {
      overflow = true;
      lastVisibleLine--;
      break;
     }
     line.draw(g, origin, cursor, selection, true);
     // A 2-pixel gap is added after each line.
     origin.row+=2;
    }
   }else{
    // Bottom-up layout anchored at lastVisibleLine, starting from the bottom edge. Afterwards
    // topDown is set back to true, so the next paint lays out top-down from the
    // firstVisibleLine found here.
    Point origin=new Point(0, getHeight());
    for( firstVisibleLine= lastVisibleLine; firstVisibleLine>=0; firstVisibleLine--){
     Line line= document.getChild(firstVisibleLine);
     if ( origin.row - line.getLineHeight() - 2 <= 0) {
      overflow = true;
      firstVisibleLine ++;
      break;
     }
     line.draw(g, origin, cursor, selection, false);
     origin.row-=2;
    }
    // All lines up to the first fit: the loop ended below line 0.
    if(firstVisibleLine<0){
     firstVisibleLine=0;
    }
    topDown=true;
   }
   String s;
   // The link under the cursor, if any, becomes url for the base class's link handling.
   if( (s = document.linkAt(cursor)) !=null){
    url =s;
   }

   // The scrollbar position is the cursor row out of nlines.
   paintScrollBar(g, 1, cursor.row, nlines);

  }catch (Exception e) {
   MSViewerMIDlet.logException("TextWidget.paint()",e);
  } finally{
   setRepaintLocked(false);
  }
 }

 /**
  * A negative row or column in the result means no match. On a match the selection covers the
  * matched text and the cursor ends just past it: "abc" found at row 4, column 10 leaves the
  * cursor at (4, 13).
  */
 public final void search(String expr) {
  Point result=null;
  result=document.findText(expr,cursor,true);
  if(result.column >= 0 && result.row >= 0){
   cursor =result;
   selection.setStart(result);
   cursor.column+=expr.length();
   selection.setEnd(cursor);
   MSViewerMIDlet.getDisplay().setCurrent(this);
  }else{
   Alert alert=new Alert(MSViewerMIDlet.getString("invalidEntry.msg"), " "+MSViewerMIDlet.getString("textNotFound.msg"), null, AlertType.INFO);
   alert.setTimeout(MSViewerMIDlet.getIntOrDefault("errormsg.timeout", 3000));
   MSViewerMIDlet.getDisplay().setCurrent(alert, this);
  }
 }

 /**
  * Returns false on the last line, which scrollStep uses to end auto-scrolling. When the cursor
  * passes lastVisibleLine, the next paint anchors at the cursor row, so the view scrolls by one
  * line.
  */
 public final synchronized boolean scrollDown(){
  int nlines=document.getChildCount();
  if(MSViewerMIDlet.isLogging(LogLevel.VERBOSE)){
   MSViewerMIDlet.logInfo("TextWidget.scrollDown() cursor="+cursor+", nlines="+nlines+", firstVisibleLine="+firstVisibleLine+", lastVisibleLine="+lastVisibleLine);
  }
  if( cursor.row +1 < nlines)
  {
   cursor.row++;
   if( cursor.row >lastVisibleLine)
   {
    lastVisibleLine =cursor.row;
    topDown=false;
   }
   return true;
  }else{
   return false;
  }
 }
 /**
  * Only moves firstVisibleLine back to the cursor; topDown is left as it is.
  */
 public final synchronized boolean scrollUp(){
  int nlines=document.getChildCount();
  if(MSViewerMIDlet.isLogging(LogLevel.VERBOSE)){
   MSViewerMIDlet.logInfo("TextWidget.scrollUp() cursor="+cursor+", nlines="+nlines+", firstVisibleLine="+firstVisibleLine+", lastVisibleLine="+lastVisibleLine);
  }
  if( cursor.row -1 >= 0)
  {
   cursor.row--;
   if( cursor.row< firstVisibleLine)
    firstVisibleLine=cursor.row;
   return true;
  }else{
   return false;
  }
 }

 public final synchronized void onGameAction(int keycode) {
  switch(keycode)
  {
   case GameCanvas.UP:
    scrollUp();
    repaintIfAllowed();
   break;
   case GameCanvas.DOWN:
    scrollDown();
    repaintIfAllowed();
   break;
   case GameCanvas.LEFT:
   // At column 0, LEFT wraps to the previous line at index length-1, its last character.
   if(cursor.column -1 < 0)
   {
     if(scrollUp())
     {
      cursor.column= currentLine().getLength()-1;
      repaintIfAllowed();
     }
   }else{
    cursor.column--;
    repaintIfAllowed();
   }
   break;
   case GameCanvas.RIGHT:
   // RIGHT may reach column length, one past the last character, before wrapping: with length 5 it
   // moves from 4 to 5, and from 5 to column 0 of the next line.
   if(cursor.column +1 > currentLine().getLength())
   {
    if(scrollDown())
    {
     cursor.column =0;
     repaintIfAllowed();
    }
   }else{
    cursor.column++;
    MSViewerMIDlet.logInfo("Scroll right cursor="+cursor);
    repaintIfAllowed();
   }
   break;
  }
 }

 public final Line currentLine(){
  return document.getChild(cursor.row);
 }

 /**
  * Repaints even when the last line is already reached and auto-scrolling stops.
  */
 public final void scrollStep(){
  if(!scrollDown()){
   if(autoScrolling){
    stopAutoScroll();
   }
  }
  repaintIfAllowed();
 }

 public final void onClearKey() {
  closeDocument();
 }

 /**
  * Line updates cause no repaint once overflow is set.
  */
 public final void onLineChanged(Line line) {
  if(overflow) return;
  repaintIfAllowed();
 }
 /**
  * Leaves 5 pixels for the scrollbar strip.
  */
 public final int getTextWidth(){
  return getWidth()-5;
 }
 public final int getFontHeight(){
  return font.getHeight();
 }

 public final void moveToStart() {
  cursor.row=0;
  cursor.column=0;
  firstVisibleLine=0;
  repaintIfAllowed();
 }
 /**
  * With a document that has no lines, the cursor row becomes -1.
  */
 public final void moveToEnd() {
  cursor.row = document.getChildCount()-1;
  cursor.column =0;
  lastVisibleLine = cursor.row;
  topDown=false;
  repaintIfAllowed();
 }

 /**
  * Key events go through MultiME's global key dispatch.
  */
 public void keyPressed(int keyCode){
  MultiME.globalKeyPressed(this, keyCode);
 }

 public final void setImage(Image image) {
  clearTable();
  this.image=image;
 }
 public final void clearPending(){
  image=null;
  unknownFormat=false;
 }
 /**
  * A table replaces any pending image or unknown-format flag.
  */
 public final void setTable(TableLine table) {
  clearPending();
  this.table=table;
 }
 public final void clearTable(){
  table=null;
 }
 /**
  * An image takes priority, then the unknown-format alert, then the table, then the base class.
  * The preview and table screens are created on first use and kept.
  */
 public final void confirmOpenLink() {
  if(image != null){
   if(imageView==null){
    imageView=new PreviewCanvas(this);
   }
   imageView.setPreviewImage(image);
   MSViewerMIDlet.getDisplay().setCurrent(imageView);
  }else if(unknownFormat){
   Alert alert = new Alert(MSViewerMIDlet.getString("application.title"),
                           " "+MSViewerMIDlet.getString("unknownFileFormat.msg"),null, AlertType.INFO);
   alert.setTimeout(MSViewerMIDlet.getIntOrDefault("errormsg.timeout", 3000));
   MSViewerMIDlet.getDisplay().setCurrent(alert, this);
  }else if(table != null){
   if(tableView==null){
    Helper.prepare(this);
    tableView=new TableScreen(this);
   }
   try{
    tableView.updateTitle(getTitle());
    tableView.show(table,null);
   }catch(Throwable ex){
    MSViewerMIDlet.showAlert("internalError.msg", " raiseTransientTable", ex, AlertType.ERROR, 3000, this);
   }
  }else{
   super.confirmOpenLink();
  }
 }

 /**
  * The background job the loading dialog runs for a font change; it reports itself as never busy.
  */
 public BackgroundJob fontJob= new BackgroundJob() {
    static {
        MultiME.classLoaded("gm");
    }
    public void run() {
        changeFontSize();
    }
    public boolean isBusy() {
        return false;
    }
    public void finish() {
    }
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("gm");
    }
    public static void staticSuperCleaningRoutine() {
    }
 };
 /**
  * Keeps the distance between the top line and the cursor row across the rebuild: firstVisibleLine
  * 10 with cursor row 14 gives offset -4, so a cursor that moves to row 20 puts the top at 16.
  * Setting overflow before document.open() blocks repaints from line changes during the rebuild.
  */
 public final void changeFontSize() {
  try{
   resizing =true;
   font= scaleFont(defaultFont);
   int offset= firstVisibleLine- cursor.row;
   document.refresh();
   Point start=selection.start;
   Point end=selection.end;
   // Cursor and selection ends are registered as marks 0, 1 and 2 so their positions can be read
   // back after document.open() rebuilds the lines. A row or column of -1 marks an unset selection
   // end.
   document.setMark(0, cursor);
   if(start.column != -1 && start.row != -1)
   {
    document.setMark(1, start);
    if(end.column != -1 && end.row != -1)
      document.setMark(2, end);
   }
   overflow = true;
   document.open();
   document.getChildCount();
   cursor =document.getMark(0);
   if(start.column != -1 && start.row != -1)
   {
     selection.setStart(document.getMark(1));
     if(end.column != -1 && end.row != -1)
       selection.setEnd(document.getMark(2));
   }
   firstVisibleLine= cursor.row+offset;
   // The top line never goes above the first line.
   if(firstVisibleLine<0){
    firstVisibleLine= 0;
   }
   MSViewerMIDlet.getDisplay().setCurrent(this);

  }catch(OutOfMemoryError e){
   MSViewerMIDlet.showFatalError();
  }catch (Exception e) {
   MSViewerMIDlet.showAlert("internalError.msg", " fontSizeChanged()", e, AlertType.ERROR, MSViewerMIDlet.getIntOrDefault("errormsg.timeout", 3000), MSViewerMIDlet.getMainScreen());
  }finally{
   resizing =false;
  }
 }
 public final void onFontSizeChanged(){
  try{
    // If the job cannot be queued, the font change is silently dropped.
    MSViewerMIDlet.createLoadingDialog().showJob(fontJob);
  }catch(Throwable t){
  }
 }
 /**
  * Recomputes the scrollbar area for the new screen size before repainting.
  */
 public final void onFullScreenChanged(boolean on){
  setScrollbarArea(1, document.getChildCount(), getWidth() - 5, 0, 5, getHeight());
  repaint();
 }

 public static void staticClinitSuperClone() {
  MultiME.classLoaded("rr");
  firstLoad = true;
 }

 public void keyRepeated(int keyCode){
  MultiME.globalKeyRepeated(this, keyCode);
 }

 public void keyReleased(int keyCode){
  MultiME.globalKeyReleased(this, keyCode);
 }

 /**
  * Clears firstLoad, whereas staticClinitSuperClone sets it back to true.
  */
 public static void staticSuperCleaningRoutine() {
  firstLoad = false;
 }
}
