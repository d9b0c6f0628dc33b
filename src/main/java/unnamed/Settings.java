package unnamed;

/**
 * A paragraph's line spacing (LSPD): mode 1 means size is a multiple of a line in 240ths, mode 0
 * an exact or minimum height in twips.
 */
public final class Settings {
  public int mode;
  public int size;

  public Settings copy() {
    Settings s = new Settings();
    s.mode = mode;
    s.size = size;
    return s;
  }
}
