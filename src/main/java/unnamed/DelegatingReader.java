package unnamed;

import multime.MultiME;

/**
 * Passes readiness and the current token to the wrapped source; subclasses add the reading.
 */
public abstract class DelegatingReader extends ByteSource {
    private ByteSource delegate;

    static {
        MultiME.classLoaded("pe");
    }

    public DelegatingReader(ByteSource source) {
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
