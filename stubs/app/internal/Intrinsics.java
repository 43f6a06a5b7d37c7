// Invented name for kotlin.jvm.internal.Intrinsics; (name, value) arguments are swapped back.
package app.internal;

public final class Intrinsics {
    private Intrinsics() {}

    public static void checkParameter(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
}
