/*
 * Keeps a static registry that maps each registered object to a Boolean flag. enable() stores TRUE
 * for a stream, abort() turns an existing entry into FALSE, isAborted() reports true only for
 * FALSE, and disable() drops the entry. staticClinitSuperClone() rebuilds the map and flags.
 * Between staticSuperCleaningRoutine() and the next staticClinitSuperClone(), every other method
 * throws NullPointerException, because the map is null.
 */
package unnamed;

import java.io.InputStream;

import multime.MultiME;

public final class AbortRegistry
{
    private static Boolean trueValue;
    private static Boolean falseValue;
    private static HashedMap processes;

    static {
        MultiME.classLoaded("hz");
        AbortRegistry.trueValue = Boolean.TRUE;
        AbortRegistry.falseValue = Boolean.FALSE;
        AbortRegistry.processes = new HashedMap(3);
    }

    private AbortRegistry() {
    }

    public static final void abort(final Object o) throws NullPointerException {
        // Only an object already registered by enable() can be aborted. The entry is kept and its
        // flag is replaced rather than removed, so isAborted() can tell an aborted stream from an
        // unregistered one.
        if (AbortRegistry.processes.get(o) != null) {
            AbortRegistry.processes.put(o, AbortRegistry.falseValue);
            return;
        }
        throw new NullPointerException("Unknown process to abort!");
    }

    public static final void enable(final InputStream inputStream) {
        AbortRegistry.processes.put(inputStream, AbortRegistry.trueValue);
    }

    /**
     * After removal, isAborted() returns false for this stream.
     */
    public static final void disable(final InputStream inputStream) {
        AbortRegistry.processes.remove(inputStream);
    }

    // true once abort() has been called for a registered stream
    public static final boolean isAborted(final InputStream inputStream) {
        if (AbortRegistry.processes.get(inputStream) == null) {
            return false;
        }
        // Compared by reference: every stored flag is one of the two shared Boolean constants, so
        // == matches the FALSE written by abort().
        if (AbortRegistry.processes.get(inputStream) == AbortRegistry.falseValue) {
            return true;
        }
        return false;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("hz");
        AbortRegistry.trueValue = Boolean.TRUE;
        AbortRegistry.falseValue = Boolean.FALSE;
        AbortRegistry.processes = new HashedMap(3);
    }

    public static void staticSuperCleaningRoutine() {
        AbortRegistry.processes = null;
    }
}
