package unnamed;

import multime.MultiME;

/**
 * Passes readiness and the current token to the wrapped source; subclasses add the reading.
 */
public abstract class DelegatingReader extends TokenSource {
    private TokenSource delegate;

    static {
        MultiME.classLoaded("pe");
    }

    public DelegatingReader(TokenSource source) {
        delegate = source;
    }

    /**
     * Throws if the source given to the constructor was null.
     */
    public final boolean isReady() {
        return delegate.isReady();
    }

    public final Token getCurrentToken() {
        return delegate.getCurrentToken();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("pe");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
