// Invented name for the reflective Throwable.addSuppressed that kotlin-stdlib uses on older runtimes (null when missing).
package compat;

import java.lang.reflect.Method;

public final class SuppressedMethod {
    private SuppressedMethod() {}

    public static final Method addSuppressed = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (Throwable e) {
            return null;
        }
    }
}
