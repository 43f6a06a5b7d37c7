// Stand-in name for Compose's ImageVector.Builder in the app.graphics files (sic, DrawScope: the "$this$icon" receiver).
package app.graphics;

public interface DrawScope {
}
