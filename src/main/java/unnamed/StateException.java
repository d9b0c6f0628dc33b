package unnamed;

/** Thrown when a property set cannot be copied. */
public final class StateException extends Exception {
  /**
   * Carries no message or cause; the type alone marks the failure.
   */
  public StateException() {
  }
}
