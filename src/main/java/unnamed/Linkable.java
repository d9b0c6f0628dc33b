package unnamed;

/**
 * A directory entry linked to its siblings.
 */
public interface Linkable {
    /**
     * Each direction is set separately, so linking two entries both ways takes two calls.
     */
    void setNextSibling(Linkable sibling);

    void setPrevSibling(Linkable sibling);
}
