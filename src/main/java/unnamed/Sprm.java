/*
 * Decodes one property-modifier record from a byte array. Masks split the 16-bit header at offset
 * into opcode (bits 0–8), operand type (bits 10–12) and size code (bits 13–15). The size code
 * fixes both the record's total length and how readOperand() reads the operand. totalLength lets a
 * caller step from one record to the next.
 */
package unnamed;

import multime.MultiME;

public final class Sprm
{
    public int opcode;
    public byte[] data;
    public int operandOffset;
    public int operandType;
    public int sizeCode;
    public int totalLength;
    private static BitMask opcodeMask;
    private static BitMask operandTypeMask;
    private static BitMask sizeCodeMask;

    static {
        MultiME.classLoaded("hr");
        Sprm.opcodeMask = new BitMask(511);
        new BitMask(512);
        Sprm.operandTypeMask = new BitMask(7168);
        Sprm.sizeCodeMask = new BitMask(57344);
    }

    public Sprm(final byte[] data, final int offset) {
        this.data = data;
        final short header = ByteReader.readShort(data, offset);
        // The operand starts right after the two header bytes. This must be set before
        // computeLength(), which reads it and moves it past any length field.
        this.operandOffset = offset + 2;
        this.opcode = Sprm.opcodeMask.extract(header);
        this.operandType = Sprm.operandTypeMask.extract(header);
        this.sizeCode = Sprm.sizeCodeMask.extract(header);
        this.totalLength = this.computeLength(header);
    }

    public final int readOperand() throws Exception {
        switch (this.sizeCode) {
            case 0:
            case 1: {
                // Size codes 0 and 1 hold one signed byte, so 0xFF reads as -1.
                return this.data[this.operandOffset];
            }
            case 2:
            case 4:
            case 5: {
                return ByteReader.readShort(this.data, this.operandOffset);
            }
            case 3: {
                return ByteReader.readInt(this.data, this.operandOffset);
            }
            case 7: {
                // three-byte operand, padded to an int
                final byte[] array;
                (array = new byte[4])[0] = this.data[this.operandOffset];
                array[1] = this.data[this.operandOffset + 1];
                array[2] = this.data[this.operandOffset + 2];
                array[3] = 0;
                return ByteReader.readInt(array, 0);
            }
            case 6: {
                // A variable operand has no fixed-width integer value; a caller has to read it
                // from data starting at operandOffset.
                throw new Exception("This SPRM contains a variable length operand");
            }
            default: {
                throw new IllegalArgumentException("SPRM contains an invalid size code");
            }
        }
    }

    /**
     * Fixed lengths count the two header bytes: size code 3 gives 2 + 4 = 6, and size code 7 gives
     * 2 + 3 = 5.
     */
    private final int computeLength(final short header) {
        switch (this.sizeCode) {
            case 0:
            case 1: {
                return 3;
            }
            case 2:
            case 4:
            case 5: {
                return 4;
            }
            case 3: {
                return 6;
            }
            case 7: {
                return 5;
            }
            case 6: {
                // variable length: these two opcodes store a 16-bit length, all others a single byte
                if (header == -10744 || header == -14827) {
                    // Masking reads the length as unsigned, so 0xFFFF gives 65535 rather than -1;
                    // operandOffset then skips the two length bytes.
                    final int length = 0xffff & ByteReader.readShort(this.data, this.operandOffset);
                    this.operandOffset += 2;
                    return length + 3;
                }
                // The single length byte is read as unsigned and skipped: a byte of 5 gives 5 + 3
                // = 8, covering the header, the length byte and five operand bytes.
                return (0xff & this.data[this.operandOffset++]) + 3;
            }
            default: {
                throw new IllegalArgumentException("SPRM contains an invalid size code");
            }
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("hr");
        Sprm.opcodeMask = new BitMask(511);
        new BitMask(512);
        Sprm.operandTypeMask = new BitMask(7168);
        Sprm.sizeCodeMask = new BitMask(57344);
    }

    public static void staticSuperCleaningRoutine() {
    }
}
