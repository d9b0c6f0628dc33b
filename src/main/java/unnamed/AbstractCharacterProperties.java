/*
 * Holds the character formatting of one text run: plain fields for font index, size, underline,
 * colour, baseline shift, picture offset, revision dates and shading, plus three packed flag
 * words. Each boolean or small numeric attribute is read and written through a static BitMask
 * chosen for its bits, and each setter stores BitMask's returned value back into the flag word.
 * The masks are shared by every instance. staticSuperCleaningRoutine clears them and
 * staticClinitSuperClone rebuilds them, so flag access works only while the masks are in place.
 */
package unnamed;

import multime.MultiME;

/**
 * The fields of a run's character properties (CHP): flags1, flags2 and flags3 are packed fields
 * read and written only through the static BitMask instances below; fontSize is in half points.
 */
abstract public class AbstractCharacterProperties
{
  static
  {
    MultiME.classLoaded ("jc");
  }

  /**
   * For example, with bold and italic set, flags1 is 0x0003 (0x0001 | 0x0002). The field is
   * public, so code that writes it directly bypasses the setters.
   */
  public     int   flags1;
  /**
   * Each mask covers a single bit of flags1, from bit 0 (0x00001) to bit 15 (0x08000).
   */
  private    static BitMask   boldMask  = new BitMask (0x00001);
  private    static BitMask   italicMask  = new BitMask (0x00002);
  private    static BitMask   revisionDeletedMask  = new BitMask (0x00004);
  private    static BitMask   outlineMask  = new BitMask (0x00008);
  private    static BitMask   fieldVanishMask  = new BitMask (0x00010);
  private    static BitMask   smallCapsMask  = new BitMask (0x00020);
  private    static BitMask   capsMask  = new BitMask (0x00040);
  private    static BitMask   vanishMask  = new BitMask (0x00080);
  private    static BitMask   revisedMask  = new BitMask (0x00100);
  private    static BitMask   specialMask  = new BitMask (0x00200);
  private    static BitMask   strikeMask = new BitMask (0x00400);
  private    static BitMask   objectMask = new BitMask (0x00800);
  private    static BitMask   shadowMask = new BitMask (0x01000);

  static
  {
    new BitMask (0x02000); // bit 13 mask is built but not kept
  }

  private    static BitMask   fieldDataMask = new BitMask (0x04000);
  private    static BitMask   ole2Mask = new BitMask (0x08000);

  /**
   * Only bits 0 to 2 are reached through kept masks: emboss, imprint and double strike.
   */
  public     int   flags2;
  private    static BitMask   embossMask = new BitMask (0x01);
  private    static BitMask   imprintMask = new BitMask (0x02);
  private    static BitMask   doubleStrikeMask = new BitMask (0x04);

  static
  {
    new BitMask (0x08); // bit 3 mask is built but not kept
  }

  public     int   fontIndex;
  public     int   fontSize;
  public     byte  underline;
  public     byte  colorIndex;
  public     int   baselineShift;
  public     int   pictureOffset;
  public     DateTime revisionDate;
  public     DateTime deletionDate;

  /**
   * A short, so the setters below cast BitMask's int result back down. Every flags3 mask lies
   * within bits 0 to 10, so the cast keeps all of them.
   */
  public     short flags3;
  /**
   * highlightColorMask spans bits 0 to 4 of flags3, a five-bit field holding 0 to 31.
   */
  private    static BitMask   highlightColorMask  = new BitMask (0x01F);
  private    static BitMask   highlightedMask  = new BitMask (0x020);

  static
  {
    // masks for bits 6-8 and bit 9 are built but not kept
    new BitMask (0x01C0);
    new BitMask (0x0200);
  }

  private    static BitMask   charsetDiffersMask = new BitMask (0x0400);

  static
  {
    // masks for bits 11 and 12 are built but not kept
    new BitMask (0x0800);
    new BitMask (0x1000);
  }

  public     DateTime propertyRevisionDate;
  public     DateTime fieldRevisionDate;
  public     byte []fieldRevisionText;
  public     Shading shading;

  ///////////// Flags1 //////////////

  public final void setBold (boolean v)
  {
    // Reassigning flags1 is what records the change. The int is passed by value, so calling
    // setBoolean without storing its result would leave the field as it was.
    flags1 = boldMask.setBoolean (flags1, v);
  }

  public final boolean isBold ()
  {
    // Tests only bit 0; with flags1 at 0x0003 this returns true whatever the other bits hold.
    return boldMask.isSet (flags1);
  }

  public final void setItalic (boolean v)
  {
    flags1 = italicMask.setBoolean (flags1, v);
  }

  public final boolean isItalic ()
  {
    return italicMask.isSet (flags1);
  }

  public final void setRevisionDeleted (boolean v)
  {
    flags1 = revisionDeletedMask.setBoolean (flags1, v);
  }

  public final void setOutline (boolean v)
  {
    flags1 = outlineMask.setBoolean (flags1, v);
  }

  public final boolean isOutline ()
  {
    return outlineMask.isSet (flags1);
  }

  public final void setFieldVanish (boolean v)
  {
    flags1 = fieldVanishMask.setBoolean (flags1, v);
  }

  public final void setSmallCaps (boolean v)
  {
    flags1 = smallCapsMask.setBoolean (flags1, v);
  }

  public final boolean isSmallCaps ()
  {
    return smallCapsMask.isSet (flags1);
  }

  public final void setCaps (boolean v)
  {
    flags1 = capsMask.setBoolean (flags1, v);
  }

  public final boolean isCaps ()
  {
    return capsMask.isSet (flags1);
  }

  public final void setVanish (boolean v)
  {
    flags1 = vanishMask.setBoolean (flags1, v);
  }

  public final boolean isVanish ()
  {
    return vanishMask.isSet (flags1);
  }

  public final void setRevised (boolean v)
  {
    flags1 = revisedMask.setBoolean (flags1, v);
  }

  public final void setSpecial (boolean v)
  {
    flags1 = specialMask.setBoolean (flags1, v);
  }

  public final boolean isSpecial ()
  {
    return specialMask.isSet (flags1);
  }

  public final void setStrike (boolean v)
  {
    flags1 = strikeMask.setBoolean (flags1, v);
  }

  public final boolean isStrike ()
  {
    return strikeMask.isSet (flags1);
  }

  public final void setObject (boolean v)
  {
    flags1 = objectMask.setBoolean (flags1, v);
  }

  public final void setShadow (boolean v)
  {
    flags1 = shadowMask.setBoolean (flags1, v);
  }

  public final boolean isShadow ()
  {
    return shadowMask.isSet (flags1);
  }

  public final void setFieldData (boolean v)
  {
    flags1 = fieldDataMask.setBoolean (flags1, v);
  }

  public final void setOle2 (boolean v)
  {
    flags1 = ole2Mask.setBoolean (flags1, v);
  }

  ///////////// Flags2 //////////////

  public final void setEmboss (boolean v)
  {
    flags2 = embossMask.setBoolean (flags2, v);
  }

  public final void setImprint (boolean v)
  {
    flags2 = imprintMask.setBoolean (flags2, v);
  }

  public final void setDoubleStrike (boolean v)
  {
    flags2 = doubleStrikeMask.setBoolean (flags2, v);
  }

  ///////////// Flags3 //////////////

  public final void setHighlightColor (byte value)
  {
    // The colour field is bits 0 to 4, holding 0 to 31. The highlighted flag at bit 5 has its own
    // mask, so turning highlighting on or off takes a separate call to setHighlighted.
    flags3 = (short) highlightColorMask.setValue (flags3, value);
  }

  public final byte getHighlightColor ()
  {
    // Values 0 to 31 fit a byte's range, so the cast leaves them unchanged.
    return (byte) highlightColorMask.getValue (flags3);
  }

  public final void setHighlighted (boolean v)
  {
    flags3 = (short) highlightedMask.setBoolean (flags3, v);
  }

  public final boolean isHighlighted ()
  {
    return highlightedMask.isSet (flags3);
  }

  public final void setCharsetDiffers (boolean v)
  {
    flags3 = (short) charsetDiffersMask.setBoolean (flags3, v);
  }

  /**
   * Repeats what the static initialisers do, in the same order: it calls MultiME.classLoaded with
   * "jc" again and builds a new BitMask for every mask field, including the masks that are not
   * kept. Call it after staticSuperCleaningRoutine and before any flag getter or setter is used
   * again.
   */
  public static void staticClinitSuperClone ()
  {
    MultiME.classLoaded ("jc");
    boldMask  = new BitMask (0x00001);
    italicMask  = new BitMask (0x00002);
    revisionDeletedMask  = new BitMask (0x00004);
    outlineMask  = new BitMask (0x00008);
    fieldVanishMask  = new BitMask (0x00010);
    smallCapsMask  = new BitMask (0x00020);
    capsMask  = new BitMask (0x00040);
    vanishMask  = new BitMask (0x00080);
    revisedMask  = new BitMask (0x00100);
    specialMask  = new BitMask (0x00200);
    strikeMask = new BitMask (0x00400);
    objectMask = new BitMask (0x00800);
    shadowMask = new BitMask (0x01000);
    new BitMask (0x02000);
    fieldDataMask = new BitMask (0x04000);
    ole2Mask = new BitMask (0x08000);
    embossMask = new BitMask (0x01);
    imprintMask = new BitMask (0x02);
    doubleStrikeMask = new BitMask (0x04);
    new BitMask (0x08);
    highlightColorMask  = new BitMask (0x01F);
    highlightedMask  = new BitMask (0x020);
    new BitMask (0x01C0);
    new BitMask (0x0200);
    charsetDiffersMask = new BitMask (0x0400);
    new BitMask (0x0800);
    new BitMask (0x1000);
  }

  /**
   * Sets every kept mask field to null and leaves flag words and instance data as they are. From
   * then on, any flag getter or setter throws NullPointerException until staticClinitSuperClone
   * rebuilds the masks.
   */
  public static void staticSuperCleaningRoutine ()
  {
    boldMask  = null;
    italicMask  = null;
    revisionDeletedMask  = null;
    outlineMask  = null;
    fieldVanishMask  = null;
    smallCapsMask  = null;
    capsMask  = null;
    vanishMask  = null;
    revisedMask  = null;
    specialMask  = null;
    strikeMask = null;
    objectMask = null;
    shadowMask = null;
    fieldDataMask = null;
    ole2Mask = null;
    embossMask = null;
    imprintMask = null;
    doubleStrikeMask = null;
    highlightColorMask  = null;
    highlightedMask  = null;
    charsetDiffersMask = null;
  }
}
