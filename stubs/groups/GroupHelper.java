// Invented name for an inlined pair of Compose composer calls: endReplaceGroup, then startReplaceGroup(key) and rememberedValue.
package groups;

public final class GroupHelper {
    private GroupHelper() {}

    /** Ends the current replace group, starts the next one under [key] and returns its first remembered value. */
    public static Object endAndStart(runtime.Composer composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
