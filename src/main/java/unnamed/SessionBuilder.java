package unnamed;

/**
 * Applies the paragraph SPRMs of a PAPX or a paragraph style to paragraph properties.
 */
public final class SessionBuilder {

  /** A copy of base with the paragraph SPRMs of grpprl from off applied. */
  public static SessionState build(SessionState base, byte[] grpprl, int off) throws Exception {
    SessionState pap = (SessionState) base.copy();
    ByteCursor cursor = new ByteCursor(grpprl, off);
    while (cursor.hasRemaining()) {
      Sprm sprm = cursor.readRecord();
      if (sprm.operandType != 1) {
        continue;
      }
      switch (sprm.opcode) {
        case 0x00: // sprmPIstd
          pap.istd = sprm.readOperand() & 0xFFFF;
          break;
        case 0x03: // sprmPJc80
        case 0x61: // sprmPJc
          pap.baseline = sprm.readOperand();
          break;
        case 0x0A: // sprmPIlvl
          pap.formatType = sprm.readOperand();
          break;
        case 0x0B: // sprmPIlfo
          pap.formatIndex = sprm.readOperand();
          break;
        case 0x12: // sprmPDyaLine: LSPD dyaLine, fMultLinespace
          int lspd = sprm.readOperand();
          pap.settings.size = (short) lspd;
          pap.settings.mode = lspd >> 16;
          break;
        case 0x16: // sprmPFInTable
          pap.border = (byte) sprm.readOperand();
          break;
        case 0x17: // sprmPFTtp
          pap.shadowX = (byte) sprm.readOperand();
          break;
        case 0x40: // sprmPOutLvl
          pap.type = (byte) sprm.readOperand();
          break;
        case 0x49: // sprmPItap
          pap.margin = sprm.readOperand();
          break;
        case 0x4C: // sprmPFInnerTtp
          pap.shadowY = (byte) sprm.readOperand();
          break;
        default:
          break;
      }
    }
    return pap;
  }
}
