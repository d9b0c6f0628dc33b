/*
 * Opens a spreadsheet by starting a SheetLoader thread for the document path and blocking the
 * caller until the first sheet is finished or the loader is done. The loader's workbook reports
 * progress to this object through onEvent, which passes events to processWorkbook. That method
 * wakes the waiting load call when sheet 0 ends and forwards each SheetChangeEvent to the
 * observer. The loader reference is shared between load and unload under this object's lock.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import multime.MultiME;

public final class ExcelDocument extends SheetList
{
   public SheetLoader loader;

   public Workbook workbook;

   static
   {
      MultiME.classLoaded("cz");
   }

   public ExcelDocument(String name) throws Exception
   {
      super(name);
   }

   public final int getSheetCount()
   {
      return workbook.sheets.size();
   }

   public final Sheet getSheet(int index)
   {
      return workbook.getSheet(index);
   }

   public final boolean load(DocumentTask task) throws Exception
   {
      synchronized (this)
      {
         // Created under this lock so unload sees either no loader or this one.
         this.loader = new SheetLoader(this.path);
      }

      this.loader.setPriority(Thread.MIN_PRIORITY);

      this.workbook = this.loader.workbook;

      // Registering before start means no sheet event from the loader thread can arrive before
      // this object listens.
      this.workbook.addListener(this);

      this.loader.start();

      task.setBusy(true);

      // The sheet count is checked under the loader's lock, so a sheet completed just before the
      // wait cannot be missed. A finished loader with no sheets ends the wait.
      synchronized (this.loader)
      {
         while (this.workbook.sheets.size() <= 0 && !loader.done)
         {
            MSViewerMIDlet.logDebug("waiting for worksheet");
            this.loader.wait();
            MSViewerMIDlet.logDebug("wakeup");
         }
      }
      if (this.workbook.sheets.size() <= 0)
      {
         if (loader.error != null)
         {
            MSViewerMIDlet.logException("facade.isError() = ", loader.error);
            throw loader.error;
         }
         MSViewerMIDlet.logTrace("facade.isError()");
         return false;
      }

      // At least one sheet exists here; true tells the caller that loading still continues in the
      // background.
      return !loader.done;
   }

   public final void unload()
   {
      boolean abort = false;

      synchronized (this)
      {
         abort = loader != null;
      }
      // The loader is set only by load, so without one there is nothing to stop.
      if (abort)
      {
         if (MSViewerMIDlet.isLogging(LogLevel.INFO))
         {
            MSViewerMIDlet.logDebug("ExcelDocument.abortLoad()");
         }
         this.loader.abort();
      }
      else
      {
         if (MSViewerMIDlet.isLogging(LogLevel.INFO))
         {
            MSViewerMIDlet.logDebug("ExcelDocument.abortLoad()" +
                                    " no facade - can't abort");
         }
      }
   }

   public final void processWorkbook(Workbook workbook, ModelEvent event)
   {
      MSViewerMIDlet.logDebug("ExcelDocument.processWorkbook()");
      if (event instanceof SheetChangeEvent)
      {
         Worksheet sheet = (Worksheet) ((SheetChangeEvent)event).sheet;

         if (MSViewerMIDlet.isLogging(LogLevel.INFO))
         {
            MSViewerMIDlet.logDebug("sheet[" + sheet.index + "].isEnded()");
         }
         if (sheet.index == 0)
         {
            MSViewerMIDlet.logDebug("1st sheet is complete, notify listeners");
            synchronized (this.loader)
            {
               // Wakes the load call blocked in loader.wait(); Object.notify must be called while
               // holding the same monitor that the waiter uses.
               this.loader.notify();
            }
         }
         observer.processSheet(sheet, event);
      }
   }

   public final void onEvent(EventSource source, ModelEvent event)
   {
      if (MSViewerMIDlet.isLogging(LogLevel.WARNING))
      {
         MSViewerMIDlet.logDebug("SpreadsheetDocument.update(" +
                                 source.toString() + "," +
                                 event.toString() + ")");
      }

      if (source instanceof Workbook)
      {
         processWorkbook((Workbook)source, event);
      }
   }

   public static void staticClinitSuperClone()
   {
      MultiME.classLoaded("cz");
   }

   public static void staticSuperCleaningRoutine()
   {
   }
}
