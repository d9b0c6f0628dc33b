/*
 * AbstractImage subclass whose only behaviour of its own is reporting the type "JPEG"; the range
 * constructor hands data, offset and length straight to the superclass.
 */
package unnamed;

import multime.MultiME;

public final class JpegImage extends AbstractImage
{
    static {
        MultiME.classLoaded("hx");
    }

    public final String getType() {
        return "JPEG";
    }

    public JpegImage() {
    }

    public JpegImage(final byte[] data, final int offset, final int length) {
        super(data, offset, length);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("hx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
