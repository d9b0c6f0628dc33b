package app.form;

/** Receives the answer of an InputForm: result is InputForm.RESULT_OK or RESULT_CANCEL. */
public interface Callback {
	/**
	 * result is one of two InputForm constants. Compare it against those constants, not literal
	 * numbers.
	 */
	void onResult(int requestId, int result, String text);
}
