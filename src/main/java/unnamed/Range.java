package unnamed;

import java.lang.ref.WeakReference;

import multime.MultiME;

/**
 * View over the document offsets startOffset to endOffset. Its section, paragraph, run and text
 * piece entries are found lazily in the shared index lists. Each first/last pair means something
 * only once its resolved flag is set.
 */
public class Range
{
   public int startOffset;
   public int endOffset;
   public DocumentContext document;

   public boolean sectionsResolved;
   public ObjectList sections;
   public int firstSection;
   public int lastSection;

   public boolean paragraphsResolved;
   public ObjectList paragraphs;
   public int firstParagraph;
   public int lastParagraph;

   public boolean runsResolved;
   public ObjectList runs;
   public int firstRun;
   public int lastRun;

   public boolean piecesResolved;
   public ObjectList pieces;
   public int firstPiece;
   public int lastPiece;

   /**
    * Set by getParagraph from the last paragraph it built. Both stay 0 until then.
    */
   public int listOverride = 0;
   public int listLevel = 0;

   static
   {
      MultiME.classLoaded("ct");
   }

   public Range()
   {
      super();
   }

   /**
    * Top-level view. It shares the document's index lists, and every first index starts at 0, so
    * each resolve searches from the start of its list.
    */
   public Range(int startOffset, int endOffset, DocumentContext document)
   {
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.document = document;

      // The lists are the document's own references, shared by every view made from this one.
      this.sections = this.document.sections.entries;
      this.paragraphs = this.document.paragraphs.entries;
      this.runs = this.document.characters.entries;
      this.pieces = this.document.getPieceTable().pieces;

      new WeakReference(null);
   }

   /**
    * Child view over its own offset range with the parent's lists. Its first indexes start at 0,
    * so resolving searches each list from the start, not from the parent's position.
    */
   public Range(int startOffset, int endOffset, Range parentView)
   {
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.document = parentView.document;

      this.sections = parentView.sections;
      this.paragraphs = parentView.paragraphs;
      this.runs = parentView.runs;
      this.pieces = parentView.pieces;

      new WeakReference(parentView);
   }

   /**
    * first and last count from the parent's first entry in that dimension, read as it stands
    * without resolving; last is exclusive, as everywhere here. Example: parent firstSection 5,
    * first 2, last 4 gives sections 7 and 8 (firstSection 7, lastSection 9). Offsets come from
    * those entries.
    */
   public Range(int first, int last, int dimension, Range view)
   {
      // startOffset and endOffset are set only inside the switch.
      this.document = view.document;
      this.sections = view.sections;
      this.paragraphs = view.paragraphs;
      this.runs = view.runs;
      this.pieces = view.pieces;

      new WeakReference(view);

      // 0 paragraphs, 1 runs, 2 sections, 3 text pieces. Any other value leaves both offsets at 0
      // and nothing resolved.
      switch (dimension)
      {
      case 0:
         firstParagraph = first + view.firstParagraph;
         lastParagraph = last + view.firstParagraph;

         // last must exceed first, since the end offset is read from entry last - 1.
         startOffset = ((CharRange)paragraphs.get(firstParagraph)).start;
         endOffset = ((CharRange)paragraphs.get(lastParagraph - 1)).end;

         this.paragraphsResolved = true;
         break;

      case 1:
         firstRun = first + view.firstRun;
         lastRun = last + view.firstRun;

         startOffset = ((CharRange)runs.get(firstRun)).start;
         endOffset = ((CharRange)runs.get(lastRun - 1)).end;

         this.runsResolved = true;
         break;

      case 2:
         firstSection = first + view.firstSection;
         lastSection = last + view.firstSection;

         startOffset = ((CharRange)sections.get(firstSection)).start;
         endOffset = ((CharRange)sections.get(lastSection - 1)).end;

         this.sectionsResolved = true;
         break;

      case 3:
         firstPiece = first + view.firstPiece;
         lastPiece = last + view.firstPiece;

         startOffset = ((CharRange)pieces.get(firstPiece)).start;
         endOffset = ((CharRange)pieces.get(lastPiece - 1)).end;

         this.piecesResolved = true;
         break;
      }
   }

   /**
    * Joins each covering text entry, clipped to this view's offsets.
    */
   public final String getText()
   {
      resolvePieces();

      StringBuffer textBuffer = new StringBuffer();

      // Walks entries firstPiece up to lastPiece, exclusive.
      int i = firstPiece;

      for (; i < lastPiece; ++ i)
      {
         TextRange piece = (TextRange)pieces.get(i);

         int start;

         // Example: entry 100 to 150 and view 120 to 140 give substring(20, 40). An entry fully
         // inside the view is taken whole.
         if (startOffset > piece.start)
         {
            start = startOffset - piece.start;
         }
         else
         {
            start = 0;
         }

         int end;

         // An entry running past the view is cut at endOffset.
         if (endOffset <= piece.end)
         {
            end = endOffset - piece.start;
         }
         else
         {
            end = piece.end - piece.start;
         }

         textBuffer.append(piece.substring(start, end));
      }

      return textBuffer.toString();
   }

   /**
    * The count covers every entry touching the view, including entries that extend past it.
    */
   public final int getSectionCount()
   {
      resolveSections();
      return lastSection - firstSection;
   }

   public final int getParagraphCount()
   {
      resolveParagraphs();
      return lastParagraph - firstParagraph;
   }

   public final int getRunCount()
   {
      resolveRuns();
      return lastRun - firstRun;
   }

   /**
    * index counts from firstRun. The istd handed to CharacterRun is that of the first
    * paragraph covering the run.
    */
   public final CharacterRun getRun(int index) throws Exception
   {
      resolveRuns();

      // index counts from firstRun, so firstRun 4 and index 2 read entry 6.
      Chpx run = (Chpx)runs.get(firstRun + index);
      // A run that begins before the view is searched from the view's start instead.
      int[] paragraphRange = findSpan(paragraphs, firstParagraph,
                                   Math.max(run.start, startOffset),
                                   run.end);

      // The first paragraph covering the run's start supplies the style.
      Papx papx = (Papx)paragraphs.get(paragraphRange[0]);
      short istd = papx.getIstd();

      return new CharacterRun(run, document.styles, istd, this);
   }

   public final Section getSection(int index)
   {
      resolveSections();
      // index counts from firstSection.
      Sepx sepx = (Sepx)sections.get(firstSection + index);
      return new Section(sepx, this);
   }

   /**
    * As a side effect this stores the paragraph's list override and level in listOverride and
    * listLevel. A positive override gives a ListParagraph, else a plain Paragraph.
    */
   public final Paragraph getParagraph(int index) throws Exception
   {
      resolveParagraphs();

      Papx papx = (Papx)this.paragraphs.get(firstParagraph + index);
      ParagraphProperties format = papx.getParagraphProperties(document.styles);
      Paragraph result = null;

      this.listOverride = format.listOverride;
      this.listLevel = format.listLevel;

      // An override of 0 or less means the paragraph is in no list.
      if (format.listOverride > 0)
      {
         result = new ListParagraph(papx, this, document.lists);
      }
      else
      {
         result = new Paragraph(papx, this);
      }

      return result;
   }

   public final void resetCell(int istd) throws Exception
   {
      CharacterProperties format = document.styles.getCharacterProperties(istd);

      format.fontSize = format.fontSize;
   }

   public final int getFontSize(int istd) throws Exception
   {
      CharacterProperties format = document.styles.getCharacterProperties(istd);

      return format.fontSize;
   }

   /**
    * Only styles 1 to 9 can give true. Every other style gives false.
    */
   public final boolean isFormatFlagSet(int istd) throws Exception
   {
      ParagraphProperties format = document.styles.getParagraphProperties(istd);
      boolean result = false;

      // The style lookup above runs for every istd, so a failing lookup throws even outside 1 to
      // 9.
      if (istd > 0 && istd <= 9)
      {
         result = format.isDefault();
      }

      return result;
   }

   /**
    * Styles 10 to 27 always give level 0.
    */
   public final int getCellLevel(int istd) throws Exception
   {
      ParagraphProperties format = document.styles.getParagraphProperties(istd);
      int result = 0;

      // The lookup above runs before this test, so these styles still need valid properties.
      if (istd >= 10 && istd <= 27)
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
    * Resolves once and then keeps the result. The search starts at the current firstParagraph.
    */
   private final void resolveParagraphs()
   {
      // Once the flag is set, later changes to startOffset or endOffset are not picked up.
      if (!paragraphsResolved)
      {
         int[] paragraphRange = findSpan(paragraphs, firstParagraph,
                                      startOffset, endOffset);

         firstParagraph = paragraphRange[0];
         lastParagraph = paragraphRange[1];

         paragraphsResolved = true;
      }
   }

   private final void resolveRuns()
   {
      if (!runsResolved)
      {
         int[] runRange = findSpan(runs, firstRun,
                                    startOffset, endOffset);
         firstRun = runRange[0];
         lastRun = runRange[1];

         runsResolved = true;
      }
   }

   private final void resolvePieces()
   {
      if (!piecesResolved)
      {
         int[] pieceRange = findSpan(pieces, firstPiece,
                                        startOffset, endOffset);
         firstPiece = pieceRange[0];
         lastPiece = pieceRange[1];

         piecesResolved = true;
      }
   }

   private final void resolveSections()
   {
      if (!sectionsResolved)
      {
         int[] sectionRange = findSpan(sections, firstSection, startOffset, endOffset);
         firstSection = sectionRange[0];
         lastSection = sectionRange[1];

         sectionsResolved = true;
      }
   }

   /**
    * Searches the list from the given index for the entries covering the
    * offsets startOf to endOf and returns { first, last + 1 }.
    */
   private final int[] findSpan(final ObjectList list, int first,
                                int startOf, int endOf)
   {
      // Entries must be ordered by offset. Example: entries 0-10, 10-20, 20-30 with startOf 12 and
      // endOf 25 give idx 1 and offset 2, so the result is {1, 3}.
      int idx = first;
      CharRange range;

      // Skips entries that end at or before the start.
      for (range = (CharRange)list.get(idx);
           range.end <= startOf; range = (CharRange)list.get(idx))
      {
         ++ idx;
      }

      // The end search starts at the first covering entry, so a view inside one entry gives {idx,
      // idx + 1}.
      int offset = idx;

      // Stops at the first entry reaching endOf; that entry is included.
      for (range = (CharRange)list.get(offset);
           range.end < endOf && offset < list.size() - 1; range = (CharRange)list.get(offset))
      {
         ++ offset;
      }

      // The second value is exclusive, so last - first is the count used by the get*Count methods.
      return new int[] { idx, offset + 1 };
   }

   public static void staticClinitSuperClone()
   {
      MultiME.classLoaded("ct");
   }

   public static void staticSuperCleaningRoutine()
   {
   }
}
