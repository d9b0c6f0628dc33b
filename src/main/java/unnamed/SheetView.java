package unnamed;

import java.lang.ref.WeakReference;

import multime.MultiME;

/**
 * View over the document offsets startOffset to endOffset. Its row, column, cell and text entries
 * are found lazily in the shared index lists. Each first/last pair means something only once its
 * resolved flag is set.
 */
public class SheetView
{
   public int startOffset;
   public int endOffset;
   public DocumentContext document;

   public boolean rowsResolved;
   public ObjectList rowIndex;
   public int firstRow;
   public int lastRow;

   public boolean columnsResolved;
   public ObjectList columnIndex;
   public int firstColumn;
   public int lastColumn;

   public boolean cellsResolved;
   public ObjectList cellIndex;
   public int firstCell;
   public int lastCell;

   public boolean textResolved;
   public ObjectList textIndex;
   public int firstText;
   public int lastText;

   public int cellFormatIndex = 0;
   public int cellFormatType = 0;

   static
   {
      MultiME.classLoaded("ct");
   }

   public SheetView()
   {
      super();
   }

   /**
    * Top-level view. It shares the document's index lists, and every first index starts at 0, so
    * each resolve searches from the start of its list.
    */
   public SheetView(int startOffset, int endOffset, DocumentContext document)
   {
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.document = document;

      this.rowIndex = this.document.sections.entries;
      this.columnIndex = this.document.paragraphs.entries;
      this.cellIndex = this.document.characters.entries;
      this.textIndex = this.document.getTextTable().records;

      new WeakReference(null);
   }

   /**
    * Child view over its own offset range with the parent's lists. Its first indexes start at 0,
    * so resolving searches each list from the start, not from the parent's position.
    */
   public SheetView(int startOffset, int endOffset, SheetView parentView)
   {
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.document = parentView.document;

      this.rowIndex = parentView.rowIndex;
      this.columnIndex = parentView.columnIndex;
      this.cellIndex = parentView.cellIndex;
      this.textIndex = parentView.textIndex;

      new WeakReference(parentView);
   }

   /**
    * first and last count from the parent's first entry in that dimension, read as it stands
    * without resolving; last is exclusive, as everywhere here. Example: parent firstRow 5, first 2,
    * last 4 gives rows 7 and 8 (firstRow 7, lastRow 9). Offsets come from those entries.
    */
   public SheetView(int first, int last, int dimension, SheetView view)
   {
      this.document = view.document;
      this.rowIndex = view.rowIndex;
      this.columnIndex = view.columnIndex;
      this.cellIndex = view.cellIndex;
      this.textIndex = view.textIndex;

      new WeakReference(view);

      // 0 columns, 1 cells, 2 rows, 3 text. Any other value leaves both offsets at 0 and nothing
      // resolved.
      switch (dimension)
      {
      case 0:
         firstColumn = first + view.firstColumn;
         lastColumn = last + view.firstColumn;

         startOffset = ((CharRange)columnIndex.get(firstColumn)).start;
         endOffset = ((CharRange)columnIndex.get(lastColumn - 1)).end;

         this.columnsResolved = true;
         break;

      case 1:
         firstCell = first + view.firstCell;
         lastCell = last + view.firstCell;

         startOffset = ((CharRange)cellIndex.get(firstCell)).start;
         endOffset = ((CharRange)cellIndex.get(lastCell - 1)).end;

         this.cellsResolved = true;
         break;

      case 2:
         firstRow = first + view.firstRow;
         lastRow = last + view.firstRow;

         startOffset = ((CharRange)rowIndex.get(firstRow)).start;
         endOffset = ((CharRange)rowIndex.get(lastRow - 1)).end;

         this.rowsResolved = true;
         break;

      case 3:
         firstText = first + view.firstText;
         lastText = last + view.firstText;

         startOffset = ((CharRange)textIndex.get(firstText)).start;
         endOffset = ((CharRange)textIndex.get(lastText - 1)).end;

         this.textResolved = true;
         break;
      }
   }

   /**
    * Joins each covering text entry, clipped to this view's offsets.
    */
   public final String getText()
   {
      resolveTextRange();

      StringBuffer textBuffer = new StringBuffer();

      int span1 = firstText;

      for (; span1 < lastText; ++ span1)
      {
         TextRange span2 = (TextRange)textIndex.get(span1);

         int start;

         // Example: entry 100 to 150 and view 120 to 140 give substring(20, 40). An entry fully
         // inside the view is taken whole.
         if (startOffset > span2.start)
         {
            start = startOffset - span2.start;
         }
         else
         {
            start = 0;
         }

         int end;

         if (endOffset <= span2.end)
         {
            end = endOffset - span2.start;
         }
         else
         {
            end = span2.end - span2.start;
         }

         textBuffer.append(span2.substring(start, end));
      }

      return textBuffer.toString();
   }

   public final int getRowCount()
   {
      resolveRowRange();
      return lastRow - firstRow;
   }

   public final int getColumnCount()
   {
      resolveColumnRange();
      return lastColumn - firstColumn;
   }

   public final int getCellCount()
   {
      resolveCellRange();
      return lastCell - firstCell;
   }

   /**
    * cellOffset counts from firstCell. The level handed to CellView is the length of the first
    * column covering the cell.
    */
   public final CellView getCellAt(int cellOffset) throws Exception
   {
      resolveCellRange();

      FieldFormatter cell = (FieldFormatter)cellIndex.get(firstCell + cellOffset);
      // A cell that begins before the view is searched from the view's start instead.
      int[] columnRange = findSpan(columnIndex, firstColumn,
                                   Math.max(cell.start, startOffset),
                                   cell.end);

      ProtectedRecord column = (ProtectedRecord)columnIndex.get(columnRange[0]);
      short cellLevel = column.getLength();

      return new CellView(cell, document.styles, cellLevel, this);
   }

   public final RowView getRow(int rowOffset)
   {
      resolveRowRange();
      RowRecord row = (RowRecord)rowIndex.get(firstRow + rowOffset);
      return new RowView(row, this);
   }

   /**
    * As a side effect this stores the column's format index and type in cellFormatIndex and
    * cellFormatType. A positive index gives a StyleRecord, else a plain TextRun.
    */
   public final TextRun getCellStyle(int columnIndex) throws Exception
   {
      resolveColumnRange();

      ProtectedRecord column = (ProtectedRecord)this.columnIndex.get(firstColumn + columnIndex);
      SessionState format = column.loadSheet(document.styles);
      TextRun result = null;

      this.cellFormatIndex = format.formatIndex;
      this.cellFormatType = format.formatType;

      if (format.formatIndex > 0)
      {
         result = new StyleRecord(column, this, document.lists);
      }
      else
      {
         result = new TextRun(column, this);
      }

      return result;
   }

   public final void resetCell(int columnIndex) throws Exception
   {
      StyleSheet styles = document.styles;
      FieldPlacement format = styles.getFormat(columnIndex);

      format.endCp = format.endCp;
   }

   public final int getCellHeight(int columnIndex) throws Exception
   {
      StyleSheet styles = document.styles;
      FieldPlacement format = styles.getFormat(columnIndex);

      return format.endCp;
   }

   /**
    * Only indexes 1 to 9 can give true. Every other index gives false.
    */
   public final boolean isFormatFlagSet(int formatIndex) throws Exception
   {
      StyleSheet styles = document.styles;
      SessionState format = styles.getState(formatIndex);
      boolean result = false;

      if (formatIndex > 0 && formatIndex <= 9)
      {
         result = format.isDefault();
      }

      return result;
   }

   /**
    * Indexes 10 to 27 always give level 0.
    */
   public final int getCellLevel(int columnIndex) throws Exception
   {
      StyleSheet styles = document.styles;
      SessionState format = styles.getState(columnIndex);
      int result = 0;

      if (columnIndex >= 10 && columnIndex <= 27)
      {
         result = 0;
      }
      else
      {
         result = format.getStatus();
      }

      return result;
   }

   /**
    * Resolves once and then keeps the result. The search starts at the current firstColumn.
    */
   private final void resolveColumnRange()
   {
      if (!columnsResolved)
      {
         int[] columnRange = findSpan(columnIndex, firstColumn,
                                      startOffset, endOffset);

         firstColumn = columnRange[0];
         lastColumn = columnRange[1];

         columnsResolved = true;
      }
   }

   private final void resolveCellRange()
   {
      if (!cellsResolved)
      {
         int[] cellRange = findSpan(cellIndex, firstCell,
                                    startOffset, endOffset);
         firstCell = cellRange[0];
         lastCell = cellRange[1];

         cellsResolved = true;
      }
   }

   private final void resolveTextRange()
   {
      if (!textResolved)
      {
         int[] textSpanRange = findSpan(textIndex, firstText,
                                        startOffset, endOffset);
         firstText = textSpanRange[0];
         lastText = textSpanRange[1];

         textResolved = true;
      }
   }

   private final void resolveRowRange()
   {
      if (!rowsResolved)
      {
         int[] rowRange = findSpan(rowIndex, firstRow, startOffset, endOffset);
         firstRow = rowRange[0];
         lastRow = rowRange[1];

         rowsResolved = true;
      }
   }

   /**
    * Searches the list from the given index for the entries covering the
    * offsets startOf to endOf and returns { first, last + 1 }.
    */
   private final int[] findSpan(final ObjectList list2, int first,
                                int startOf, int endOf)
   {
      // Entries must be ordered by offset. Example: entries 0-10, 10-20, 20-30 with startOf 12 and
      // endOf 25 give idx 1 and offset 2, so the result is {1, 3}.
      int idx = first;
      CharRange range;

      // Skips entries that end at or before the start.
      for (range = (CharRange)list2.get(idx);
           range.end <= startOf; range = (CharRange)list2.get(idx))
      {
         ++ idx;
      }

      int offset = idx;

      // Stops at the first entry reaching endOf; that entry is included.
      for (range = (CharRange)list2.get(offset);
           range.end < endOf && offset < list2.size() - 1; range = (CharRange)list2.get(offset))
      {
         ++ offset;
      }

      // The second value is exclusive, so last - first is the count used by the get*Count methods.
      int[] result = { idx, offset + 1 };

      return result;
   }

   public static void staticClinitSuperClone()
   {
      MultiME.classLoaded("ct");
   }

   public static void staticSuperCleaningRoutine()
   {
   }
}
