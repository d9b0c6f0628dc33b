package unnamed;

/**
 * Applies the paragraph SPRMs of a PAPX or a paragraph style to paragraph properties.
 */
public final class ParagraphPropertiesBuilder {

  /** A copy of base with the paragraph SPRMs of grpprl from off applied. */
  public static ParagraphProperties build(ParagraphProperties base, byte[] grpprl, int off) throws Exception {
    // Every change goes to the copy, so base, such as a style's properties, is never modified.
    ParagraphProperties pap = (ParagraphProperties) base.copy();
    SprmIterator cursor = new SprmIterator(grpprl, off);
    while (cursor.hasNext()) {
      Sprm sprm = cursor.next();
      if (sprm.operandType != 1) {
        continue;
      }
      // SPRMs are applied in order, so a later one for the same property overwrites an earlier
      // one.
      switch (sprm.opcode) {
        case 0x00: // sprmPIstd
          // The mask keeps the istd unsigned, 0 to 65535.
          pap.istd = sprm.readOperand() & 0xFFFF;
          break;
        case 0x03: // sprmPJc80
        case 0x61: // sprmPJc
          pap.justification = sprm.readOperand();
          break;
        case 0x0A: // sprmPIlvl
          pap.listLevel = sprm.readOperand();
          break;
        case 0x0B: // sprmPIlfo
          pap.listOverride = sprm.readOperand();
          break;
        case 0x12: // sprmPDyaLine: LSPD dyaLine, fMultLinespace
          int lspd = sprm.readOperand();
          // The low 16 bits are dyaLine, signed through the short cast, and the bits above give
          // the mode: 0x000100F0 gives size 240 and mode 1.
          pap.lineSpacing.size = (short) lspd;
          pap.lineSpacing.mode = lspd >> 16;
          break;
        case 0x16: // sprmPFInTable
          pap.inTable = (byte) sprm.readOperand();
          break;
        case 0x17: // sprmPFTtp
          pap.tableRowEnd = (byte) sprm.readOperand();
          break;
        case 0x40: // sprmPOutLvl
          pap.outlineLevel = (byte) sprm.readOperand();
          break;
        case 0x49: // sprmPItap
          pap.tableLevel = sprm.readOperand();
          break;
        case 0x4C: // sprmPFInnerTtp
          pap.innerTableRowEnd = (byte) sprm.readOperand();
          break;
        default:
          break;
      }
    }
    return pap;
  }
}
