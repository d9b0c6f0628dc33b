package unnamed;

/**
 * A run of the document from start to end (as laid down by the table that holds it) with its
 * content: text, a property record or raw bytes.
 */
public abstract class CharRange {
  public int start, end;
  public Object content;

  public CharRange(int start, int end, Object content) {
    this.start = start;
    this.end = end;
    this.content = content;
  }

  /** Same limits. */
  public final boolean hasSameLimits(Object o) {
    CharRange r = (CharRange) o;
    return r.start == start && r.end == end;
  }

  public boolean equals(Object o) {
    if (!hasSameLimits(o)) {
      return false;
    }
    Object other = ((CharRange) o).content;
    // Byte arrays are compared by content, because equals on arrays compares identity.
    if (content instanceof byte[] && other instanceof byte[]) {
      return ArrayUtil.arraysEqual((byte[]) content, (byte[]) other);
    }
    return content == null ? other == null : content.equals(other);
  }
}
