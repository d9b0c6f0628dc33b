package unnamed;

import multime.MultiME;

/**
 * Bit-flag holder: flags1, flags2 and flags3 are packed fields read and written only through the
 * static BitMask instances below.
 */
abstract public class PropertySet2
{
  static
  {
    MultiME.classLoaded ("jc");
  }

  public     int   flags1;
  /**
   * Each maskBitN covers a single bit N of flags1, so bit 0 is 0x00001 and bit 15 is 0x08000.
   */
  private    static BitMask   maskBit0  = new BitMask (0x00001);
  private    static BitMask   maskBit1  = new BitMask (0x00002);
  private    static BitMask   maskBit2  = new BitMask (0x00004);
  private    static BitMask   maskBit3  = new BitMask (0x00008);
  private    static BitMask   maskBit4  = new BitMask (0x00010);
  private    static BitMask   maskBit5  = new BitMask (0x00020);
  private    static BitMask   maskBit6  = new BitMask (0x00040);
  private    static BitMask   maskBit7  = new BitMask (0x00080);
  private    static BitMask   maskBit8  = new BitMask (0x00100);
  private    static BitMask   maskBit9  = new BitMask (0x00200);
  private    static BitMask   maskBit10 = new BitMask (0x00400);
  private    static BitMask   maskBit11 = new BitMask (0x00800);
  private    static BitMask   maskBit12 = new BitMask (0x01000);

  /**
   * Bit 13 of flags1 has no kept mask, so no accessor here reads or writes it.
   */
  static
  {
    new BitMask (0x02000); // bit 13 mask is built but not kept
  }

  private    static BitMask   maskBit14 = new BitMask (0x04000);
  private    static BitMask   maskBit15 = new BitMask (0x08000);

  public     int   flags2;
  /**
   * These masks cover bits 0 to 2 of flags2; bit 3 has no kept mask.
   */
  private    static BitMask   maskC0 = new BitMask (0x01);
  private    static BitMask   maskC1 = new BitMask (0x02);
  private    static BitMask   maskC2 = new BitMask (0x04);

  static
  {
    new BitMask (0x08); // bit 3 mask is built but not kept
  }

  public     int   startCp;
  public     int   endCp;
  public     byte  type;
  public     byte  typeFlags;
  public     int   index;
  public     int   length;
  public     BorderDescriptor leftBorder;
  public     BorderDescriptor rightBorder;

  public     short flags3;
  /**
   * maskLow5 spans bits 0 to 4 of flags3, a five-bit field holding 0 to 31.
   */
  private    static BitMask   maskLow5  = new BitMask (0x01F);
  private    static BitMask   maskShort5  = new BitMask (0x020);

  static
  {
    // masks for bits 6-8 and bit 9 are built but not kept
    new BitMask (0x01C0);
    new BitMask (0x0200);
  }

  private    static BitMask   maskShort10 = new BitMask (0x0400);

  static
  {
    // masks for bits 11 and 12 are built but not kept
    new BitMask (0x0800);
    new BitMask (0x1000);
  }

  public     BorderDescriptor topBorder;
  public     BorderDescriptor bottomBorder;
  public     byte []data;
  public     ParagraphStyle shading;

  ///////////// Flags1 //////////////

  public final void setBit0 (boolean v)
  {
    // Every setter stores the result back, because setBoolean returns the new value rather than
    // changing the field.
    flags1 = maskBit0.setBoolean (flags1, v);
  }

  public final boolean isBit0 ()
  {
    return maskBit0.isSet (flags1);
  }

  public final void setBit1 (boolean v)
  {
    flags1 = maskBit1.setBoolean (flags1, v);
  }

  public final boolean isBit1 ()
  {
    return maskBit1.isSet (flags1);
  }

  public final void setBit2 (boolean v)
  {
    flags1 = maskBit2.setBoolean (flags1, v);
  }

  public final void setBit3 (boolean v)
  {
    flags1 = maskBit3.setBoolean (flags1, v);
  }

  public final boolean isBit3 ()
  {
    return maskBit3.isSet (flags1);
  }

  public final void setBit4 (boolean v)
  {
    flags1 = maskBit4.setBoolean (flags1, v);
  }

  public final void setBit5 (boolean v)
  {
    flags1 = maskBit5.setBoolean (flags1, v);
  }

  public final boolean isBit5 ()
  {
    return maskBit5.isSet (flags1);
  }

  public final void setBit6 (boolean v)
  {
    flags1 = maskBit6.setBoolean (flags1, v);
  }

  public final boolean isBit6 ()
  {
    return maskBit6.isSet (flags1);
  }

  public final void setBit7 (boolean v)
  {
    flags1 = maskBit7.setBoolean (flags1, v);
  }

  public final boolean isBit7 ()
  {
    return maskBit7.isSet (flags1);
  }

  public final void setBit8 (boolean v)
  {
    flags1 = maskBit8.setBoolean (flags1, v);
  }

  public final void setBit9 (boolean v)
  {
    flags1 = maskBit9.setBoolean (flags1, v);
  }

  public final boolean isBit9 ()
  {
    return maskBit9.isSet (flags1);
  }

  public final void setBit10 (boolean v)
  {
    flags1 = maskBit10.setBoolean (flags1, v);
  }

  public final boolean isBit10 ()
  {
    return maskBit10.isSet (flags1);
  }

  public final void setBit11 (boolean v)
  {
    flags1 = maskBit11.setBoolean (flags1, v);
  }

  public final void setBit12 (boolean v)
  {
    flags1 = maskBit12.setBoolean (flags1, v);
  }

  public final boolean isBit12 ()
  {
    return maskBit12.isSet (flags1);
  }

  public final void setBit14 (boolean v)
  {
    flags1 = maskBit14.setBoolean (flags1, v);
  }

  public final void setBit15 (boolean v)
  {
    flags1 = maskBit15.setBoolean (flags1, v);
  }

  ///////////// Flags2 //////////////

  public final void setCBit0 (boolean v)
  {
    flags2 = maskC0.setBoolean (flags2, v);
  }

  public final void setCBit1 (boolean v)
  {
    flags2 = maskC1.setBoolean (flags2, v);
  }

  public final void setCBit2 (boolean v)
  {
    flags2 = maskC2.setBoolean (flags2, v);
  }

  ///////////// Flags3 //////////////

  public final void setLowBits (byte value)
  {
    // The cast back to short keeps flags3 at its declared width; only bits 0 to 4 come from value.
    flags3 = (short) maskLow5.setValue (flags3, value);
  }

  public final byte getLowBits ()
  {
    // flags3 is widened to int before masking, and the five-bit result always fits in a byte.
    return (byte) maskLow5.getValue ((int) flags3);
  }

  public final void setShortBit5 (boolean v)
  {
    // flags3 is widened to int for the mask call, so the result must be cast back to short.
    flags3 = (short) maskShort5.setBoolean (flags3, v);
  }

  public final boolean isShortBit5 ()
  {
    return maskShort5.isSet (flags3);
  }

  public final void setShortBit10 (boolean v)
  {
    flags3 = (short) maskShort10.setBoolean (flags3, v);
  }

  /**
   * Rebuilds every static mask with the same values as the static initializers, so the accessors
   * work again after staticSuperCleaningRoutine. The unkept masks are built here too, matching the
   * initializer order.
   */
  public static void staticClinitSuperClone ()
  {
    MultiME.classLoaded ("jc");
    maskBit0  = new BitMask (0x00001);
    maskBit1  = new BitMask (0x00002);
    maskBit2  = new BitMask (0x00004);
    maskBit3  = new BitMask (0x00008);
    maskBit4  = new BitMask (0x00010);
    maskBit5  = new BitMask (0x00020);
    maskBit6  = new BitMask (0x00040);
    maskBit7  = new BitMask (0x00080);
    maskBit8  = new BitMask (0x00100);
    maskBit9  = new BitMask (0x00200);
    maskBit10 = new BitMask (0x00400);
    maskBit11 = new BitMask (0x00800);
    maskBit12 = new BitMask (0x01000);
    new BitMask (0x02000);
    maskBit14 = new BitMask (0x04000);
    maskBit15 = new BitMask (0x08000);
    maskC0 = new BitMask (0x01);
    maskC1 = new BitMask (0x02);
    maskC2 = new BitMask (0x04);
    new BitMask (0x08);
    maskLow5  = new BitMask (0x01F);
    maskShort5  = new BitMask (0x020);
    new BitMask (0x01C0);
    new BitMask (0x0200);
    maskShort10 = new BitMask (0x0400);
    new BitMask (0x0800);
    new BitMask (0x1000);
  }

  /**
   * Drops the static masks; any bit accessor called before staticClinitSuperClone runs again will
   * throw NullPointerException.
   */
  public static void staticSuperCleaningRoutine ()
  {
    maskBit0  = null;
    maskBit1  = null;
    maskBit2  = null;
    maskBit3  = null;
    maskBit4  = null;
    maskBit5  = null;
    maskBit6  = null;
    maskBit7  = null;
    maskBit8  = null;
    maskBit9  = null;
    maskBit10 = null;
    maskBit11 = null;
    maskBit12 = null;
    maskBit14 = null;
    maskBit15 = null;
    maskC0 = null;
    maskC1 = null;
    maskC2 = null;
    maskLow5  = null;
    maskShort5  = null;
    maskShort10 = null;
  }
}
