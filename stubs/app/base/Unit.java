// Invented name for kotlin.Unit: INSTANCE is Unit.INSTANCE.
package app.base;

public final class Unit {
    private Unit() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
