package app.form;

/** Receives the answer of an InputForm: result is InputForm.ITEM_TEXT for OK, ITEM_LIST for Cancel. */
public interface Callback {
	void onResult(int requestId, int result, String text);
}
