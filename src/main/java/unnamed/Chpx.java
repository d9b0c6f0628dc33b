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
  public final CharacterProperties getCharacterProperties(StyleSheet styles, short istd) throws Exception {
    return apply(styles.getCharacterProperties(istd), (byte[]) content, 0);
  }

  /**
   * Applies the character SPRMs of grpprl from off to a copy of base. The toggles (bold, italic,
   * ...) take 0 = off, 1 = on, 0x80 = as in base, 0x81 = the opposite of base.
   */
  public static CharacterProperties apply(CharacterProperties base, byte[] grpprl, int off)
      throws Exception {
    // The style's properties are copied, so applying a run never changes the style sheet's own
    // object.
    CharacterProperties chp = (CharacterProperties) base.copy();
    SprmIterator cursor = new SprmIterator(grpprl, off);
    while (cursor.hasNext()) {
      Sprm sprm = cursor.next();
      // Only SPRMs with operandType 2 are applied; all others are passed over unread.
      if (sprm.operandType != 2) {
        continue;
      }
      switch (sprm.opcode) {
        case 0x03: // sprmCPicLocation
          chp.pictureOffset = sprm.readOperand();
          break;
        case 0x06: // sprmCFData
          chp.setFieldData(sprm.readOperand() != 0);
          break;
        case 0x0A: // sprmCFOle2
          chp.setOle2(sprm.readOperand() != 0);
          break;
        case 0x35: // sprmCFBold
          // The toggles compare against base, not chp, so 0x81 always inverts the style's value
          // even if an earlier SPRM in this run set it.
          chp.setBold(toggle(sprm.readOperand(), base.isBold()));
          break;
        case 0x36: // sprmCFItalic
          chp.setItalic(toggle(sprm.readOperand(), base.isItalic()));
          break;
        case 0x37: // sprmCFStrike
          chp.setStrike(toggle(sprm.readOperand(), base.isStrike()));
          break;
        case 0x38: // sprmCFOutline
          chp.setOutline(toggle(sprm.readOperand(), base.isOutline()));
          break;
        case 0x39: // sprmCFShadow
          chp.setShadow(toggle(sprm.readOperand(), base.isShadow()));
          break;
        case 0x3A: // sprmCFSmallCaps
          chp.setSmallCaps(toggle(sprm.readOperand(), base.isSmallCaps()));
          break;
        case 0x3B: // sprmCFCaps
          chp.setCaps(toggle(sprm.readOperand(), base.isCaps()));
          break;
        case 0x3C: // sprmCFVanish
          chp.setVanish(toggle(sprm.readOperand(), base.isVanish()));
          break;
        case 0x3E: // sprmCKul
          chp.underline = (byte) sprm.readOperand();
          break;
        case 0x42: // sprmCIco
          chp.colorIndex = (byte) sprm.readOperand();
          break;
        case 0x43: // sprmCHps
          // Masked to 16 bits, so the size is never negative.
          chp.fontSize = sprm.readOperand() & 0xFFFF;
          break;
        case 0x45: // sprmCHpsPos
          chp.baselineShift = sprm.readOperand();
          break;
        case 0x4F: // sprmCRgFtc0
          chp.fontIndex = sprm.readOperand() & 0xFFFF;
          break;
        case 0x55: // sprmCFSpec
          chp.setSpecial(sprm.readOperand() != 0);
          break;
        case 0x56: // sprmCFObj
          chp.setObject(sprm.readOperand() != 0);
          break;
        case 0x70: // sprmCCv, a COLORREF 0x00BBGGRR
          // Red and blue are swapped into 0xRRGGBB: 0x00332211 becomes 0x112233.
          int bgr = sprm.readOperand();
          chp.setColor(((bgr & 0xFF) << 16) | (bgr & 0xFF00) | ((bgr >> 16) & 0xFF));
          break;
        default:
          break;
      }
    }
    return chp;
  }

  /**
   * Only the low byte counts: 0x181 acts as 0x81. Any value other than 0, 0x80 and 0x81 means on.
   */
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
