package unnamed;

/** The stream is a property set that cannot be read. */
public final class SpreadsheetError extends HelpException {
	public SpreadsheetError(String s) {
		super(s);
	}
}
