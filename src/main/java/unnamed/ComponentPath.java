/*
 * A path of string components that starts from the empty root and grows by copying a parent's
 * components and appending new ones, so the parent is never changed. equals and hashCode work on
 * component contents, which makes equal paths interchangeable as hash keys. toString joins the
 * components with slashes.
 */
package unnamed;

import multime.MultiME;

public final class ComponentPath
{
    private String[] components;
    private int hash;

    static {
        MultiME.classLoaded("hv");
    }

    public ComponentPath() {
        this.hash = 0;
        this.components = new String[0];
    }

    /**
     * A null array gives a plain copy of the parent. A null or empty element throws
     * IllegalArgumentException; the check runs element by element, so for ["a", ""] the exception
     * comes after "a" has been stored.
     */
    public ComponentPath(final ComponentPath componentPath, final String[] array) throws IllegalArgumentException {
        this.hash = 0;
        if (array == null) {
            this.components = new String[componentPath.components.length];
        }
        else {
            this.components = new String[componentPath.components.length + array.length];
        }
        for (int i = 0; i < componentPath.components.length; ++i) {
            this.components[i] = componentPath.components[i];
        }
        if (array == null) {
            return;
        }
        for (int j = 0; j < array.length; ++j) {
            if (array[j] == null || array[j].length() == 0) {
                throw new IllegalArgumentException("components cannot contain null or empty strings");
            }
            this.components[j + componentPath.components.length] = array[j];
        }
    }

    public final boolean equals(final Object o) {
        boolean b = false;
        // Needs the exact same class, not a subclass. A different length leaves b false; with
        // equal lengths the first differing component returns false.
        if (o != null && o.getClass() == this.getClass()) {
            if (this == o) {
                b = true;
            }
            else {
                final ComponentPath componentPath;
                if ((componentPath = (ComponentPath)o).components.length == this.components.length) {
                    b = true;
                    for (int i = 0; i < this.components.length; ++i) {
                        if (!componentPath.components[i].equals(this.components[i])) {
                            return false;
                        }
                    }
                }
            }
        }
        return b;
    }

    // computed lazily; 0 means not yet computed
    public final int hashCode() {
        // The hash is a sum of component hashes, so order does not count: /a/b and /b/a hash alike
        // but are not equal. A sum of exactly 0, as for the root, is recomputed on each call.
        if (this.hash == 0) {
            for (int i = 0; i < this.components.length; ++i) {
                this.hash += this.components[i].hashCode();
            }
        }
        return this.hash;
    }

    public final int componentCount() {
        return this.components.length;
    }

    public final String getComponent(final int n) throws ArrayIndexOutOfBoundsException {
        return this.components[n];
    }

    public final String toString() {
        final StringBuffer sb = new StringBuffer();
        final int componentCount = this.componentCount();
        // The root with no components prints as "/", and ["a", "b"] prints as "/a/b".
        sb.append('/');
        for (int i = 0; i < componentCount; ++i) {
            sb.append(this.getComponent(i));
            if (i < componentCount - 1) {
                sb.append('/');
            }
        }
        return sb.toString();
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("hv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
