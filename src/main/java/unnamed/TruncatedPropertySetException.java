package unnamed;

/** The stream is a property set that cannot be read. */
public final class TruncatedPropertySetException extends PropertySetException {
	/**
	 * The message goes to PropertySetException unchanged.
	 */
	public TruncatedPropertySetException(String s) {
		super(s);
	}
}
