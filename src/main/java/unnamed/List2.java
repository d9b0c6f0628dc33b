package unnamed;

/**
 * An ordered collection reached by index.
 */
public interface List2 extends ObjectCollection {
    Object get(int index);

    Object elementAt(int index);
}
