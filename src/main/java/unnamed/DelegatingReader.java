package unnamed;

import multime.MultiME;

/**
 * Passes the summary-information check and the first section to the wrapped reader; subclasses
 * add the reading.
 */
public abstract class DelegatingReader extends PropertySetReader {
    private PropertySetReader delegate;

    static {
        MultiME.classLoaded("pe");
    }

    public DelegatingReader(PropertySetReader source) {
        delegate = source;
    }

    /**
     * Throws if the source given to the constructor was null.
     */
    public final boolean isSummaryInformation() {
        return delegate.isSummaryInformation();
    }

    public final PropertySection getFirstSection() {
        return delegate.getFirstSection();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("pe");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
