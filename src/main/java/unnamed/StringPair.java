/*
 * Pair of a name and a value string, both public and mutable; the constructor stores both
 * references as given, nulls included.
 */
package unnamed;

import multime.MultiME;

public final class StringPair
{
    public String name;
    public String value;

    static {
        MultiME.classLoaded("i");
    }

    public StringPair(final String name, final String value) {
        this.name = name;
        this.value = value;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("i");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
