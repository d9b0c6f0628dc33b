package unnamed;

import multime.MultiME;

public final class PictureScanner
{
    private DocumentContext document;
    public ObjectArrayList pictures = new ObjectArrayList();

    static {
        MultiME.classLoaded("hu");
    }

    public PictureScanner() {
    }

    public PictureScanner(final DocumentContext document) {
        this.document = document;
    }

    public final void scan() throws Exception {
        final ObjectArrayList pieces = this.document.getPieceTable().pieces;
        final int textStart = this.document.fib.textStart;
        final int tableOffset = this.document.getPieceTable().baseOffset;
        for (int i = 0; i < pieces.size(); ++i) {
            final TextRange textRange;
            final int multiplier = (textRange = (TextRange)pieces.elementAt(i)).wideChars ? 2 : 1;
            final int start = textRange.descriptor.fc;
            final int length = textRange.length();
            final StringBuffer buffer = textRange.getBuffer();
            // a picture is marked by the control character 0x01
            for (int index = 0; index < length; ++index) {
                if ('\u0001' == buffer.charAt(index)) {
                    this.addPicture(index * multiplier + start - textStart - tableOffset);
                }
            }
        }
    }

    private final void addPicture(final int position) throws Exception {
        final CharacterProperties chp;
        if ((chp = this.findCharacterProperties(position)) == null) {
            return;
        }
        // a special character that is no picture: an OLE object's or a field's data (fData)
        if (!chp.isSpecial() || (chp.flags1 & 0x4000) != 0) {
            return;
        }
        try {
            this.pictures.add(new PictureLine(this.document.data, position, chp.pictureOffset));
        }
        catch (Exception ex) {}
    }

    private final int findIndex(final ObjectArrayList runs, final int position) {
        for (int i = 0; i < runs.size(); ++i) {
            final CharRange charRange;
            if ((charRange = (CharRange)runs.elementAt(i)).start <= position && position < charRange.end) {
                return i;
            }
        }
        return -1;
    }

    private final CharacterProperties findCharacterProperties(final int position) throws Exception {
        final int index;
        if ((index = this.findIndex(this.document.paragraphs.entries, position)) == -1) {
            return null;
        }
        final short istd = ((Papx)this.document.paragraphs.entries.elementAt(index)).getIstd();
        final int index2;
        if ((index2 = this.findIndex(this.document.characters.entries, position)) == -1) {
            return null;
        }
        return ((Chpx)this.document.characters.entries.elementAt(index2)).getCharacterProperties(this.document.styles, istd);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("hu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
