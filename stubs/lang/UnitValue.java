// Invented name for kotlin.Unit: INSTANCE is Unit.INSTANCE.
package lang;

public final class UnitValue {
    private UnitValue() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
