package unnamed;

import multime.MultiME;

public final class FieldUpdater
{
    private DocumentContext document;
    public ObjectArrayList output = new ObjectArrayList();

    static {
        MultiME.classLoaded("hu");
    }

    public FieldUpdater() {
    }

    public FieldUpdater(final DocumentContext document) {
        this.document = document;
    }

    public final void scanForFields() throws Exception {
        final ObjectArrayList ranges = this.document.getTextTable().records;
        final int textStart = this.document.fib.textStart;
        final int tableOffset = this.document.getTextTable().baseOffset;
        for (int i = 0; i < ranges.size(); ++i) {
            final TextRange textRange;
            final int multiplier = (textRange = (TextRange)ranges.elementAt(i)).wideChars ? 2 : 1;
            final int start = textRange.options.length;
            final int length = textRange.length();
            final StringBuffer buffer = textRange.getBuffer();
            // a field is marked by the control character 0x01
            for (int index = 0; index < length; ++index) {
                if ('\u0001' == buffer.charAt(index)) {
                    this.processField(index * multiplier + start - textStart - tableOffset);
                }
            }
        }
    }

    private final void processField(final int n) throws Exception {
        final FieldPlacement field;
        if ((field = this.findField(n)) == null) {
            return;
        }
        // a special character that is no picture: an OLE object's or a field's data (fData)
        if (!field.isBit9() || (field.flags1 & 0x4000) != 0) {
            return;
        }
        final int i = field.length;
        try {
            final FieldInsertion fieldInsertion = new FieldInsertion(this.document.data, n, i);
            this.output.add(fieldInsertion);
        }
        catch (Exception ex) {}
    }

    private final int findIndex(final ObjectArrayList copyableVector, final int n) {
        for (int i = 0; i < copyableVector.size(); ++i) {
            final CharRange charRange;
            if ((charRange = (CharRange)copyableVector.elementAt(i)).start <= n && n < charRange.end) {
                return i;
            }
        }
        return -1;
    }

    private final FieldPlacement findField(final int n) throws Exception {
        final int index;
        if ((index = this.findIndex(this.document.paragraphs.entries, n)) == -1) {
            return null;
        }
        final short length = ((ProtectedRecord)this.document.paragraphs.entries.elementAt(index)).getLength();
        final int index2;
        if ((index2 = this.findIndex(this.document.characters.entries, n)) == -1) {
            return null;
        }
        return ((FieldFormatter)this.document.characters.entries.elementAt(index2)).findPlacement(this.document.styles, length);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("hu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
