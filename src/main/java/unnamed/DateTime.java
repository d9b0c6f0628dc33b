package unnamed;

/** A revision date and time (DTTM) of character or paragraph properties, as its 4 bytes. */
public final class DateTime {
  public int value;

  /**
   * A new object, so changing one copy's value leaves the other unchanged.
   */
  public DateTime copy() {
    DateTime d = new DateTime();
    d.value = value;
    return d;
  }
}
