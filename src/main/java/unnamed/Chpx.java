package unnamed;

/**
 * A run of character formatting (CHPX): the SPRMs that a run of text applies on top of its
 * paragraph style's character properties.
 */
public final class Chpx extends CharRange {

  public Chpx(int start, int end, byte[] grpprl) {
    super(start, end, grpprl);
  }

  /** The style's character properties with this run's SPRMs applied. */
  public final FieldPlacement getCharacterProperties(StyleSheet styles, short istd) throws Exception {
    return apply(styles.getFormat(istd), (byte[]) content, 0);
  }

  /**
   * Applies the character SPRMs of grpprl from off to a copy of base. The toggles (bold, italic,
   * ...) take 0 = off, 1 = on, 0x80 = as in base, 0x81 = the opposite of base.
   */
  public static FieldPlacement apply(FieldPlacement base, byte[] grpprl, int off)
      throws Exception {
    FieldPlacement chp = (FieldPlacement) base.copy();
    ByteCursor cursor = new ByteCursor(grpprl, off);
    while (cursor.hasRemaining()) {
      Sprm sprm = cursor.readRecord();
      if (sprm.operandType != 2) {
        continue;
      }
      switch (sprm.opcode) {
        case 0x03: // sprmCPicLocation
          chp.length = sprm.readOperand();
          break;
        case 0x06: // sprmCFData
          chp.setBit14(sprm.readOperand() != 0);
          break;
        case 0x0A: // sprmCFOle2
          chp.setBit15(sprm.readOperand() != 0);
          break;
        case 0x35: // sprmCFBold
          chp.setBit0(toggle(sprm.readOperand(), base.isBit0()));
          break;
        case 0x36: // sprmCFItalic
          chp.setBit1(toggle(sprm.readOperand(), base.isBit1()));
          break;
        case 0x37: // sprmCFStrike
          chp.setBit10(toggle(sprm.readOperand(), base.isBit10()));
          break;
        case 0x38: // sprmCFOutline
          chp.setBit3(toggle(sprm.readOperand(), base.isBit3()));
          break;
        case 0x39: // sprmCFShadow
          chp.setBit12(toggle(sprm.readOperand(), base.isBit12()));
          break;
        case 0x3A: // sprmCFSmallCaps
          chp.setBit5(toggle(sprm.readOperand(), base.isBit5()));
          break;
        case 0x3B: // sprmCFCaps
          chp.setBit6(toggle(sprm.readOperand(), base.isBit6()));
          break;
        case 0x3C: // sprmCFVanish
          chp.setBit7(toggle(sprm.readOperand(), base.isBit7()));
          break;
        case 0x3E: // sprmCKul
          chp.type = (byte) sprm.readOperand();
          break;
        case 0x42: // sprmCIco
          chp.typeFlags = (byte) sprm.readOperand();
          break;
        case 0x43: // sprmCHps
          chp.endCp = sprm.readOperand() & 0xFFFF;
          break;
        case 0x45: // sprmCHpsPos
          chp.index = sprm.readOperand();
          break;
        case 0x4F: // sprmCRgFtc0
          chp.startCp = sprm.readOperand() & 0xFFFF;
          break;
        case 0x55: // sprmCFSpec
          chp.setBit9(sprm.readOperand() != 0);
          break;
        case 0x56: // sprmCFObj
          chp.setBit11(sprm.readOperand() != 0);
          break;
        case 0x70: // sprmCCv, a COLORREF 0x00BBGGRR
          int bgr = sprm.readOperand();
          chp.setColor(((bgr & 0xFF) << 16) | (bgr & 0xFF00) | ((bgr >> 16) & 0xFF));
          break;
        default:
          break;
      }
    }
    return chp;
  }

  private static boolean toggle(int operand, boolean inStyle) {
    switch (operand & 0xFF) {
      case 0:
        return false;
      case 0x80:
        return inStyle;
      case 0x81:
        return !inStyle;
      default:
        return true;
    }
  }
}
