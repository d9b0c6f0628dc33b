package unnamed;

/** A revision date and time (DTTM) of character or paragraph properties, as its 4 bytes. */
public final class BorderDescriptor {
  public int value;

  public BorderDescriptor copy() {
    BorderDescriptor d = new BorderDescriptor();
    d.value = value;
    return d;
  }
}
