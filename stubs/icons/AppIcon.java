// Invented holder of the app's tinted icon as the Java screens call it: TintedIcon(icon, color, modifier, sizeDp, composer, changed, mask); mask bits 4 and 8 leave modifier and size (24 dp) at their defaults.
package icons;

public final class AppIcon {
    private AppIcon() {}

    public static void TintedIcon(Object icon, long color, androidx.compose.ui.Modifier modifier, float sizeDp, Object composer, int changed, int defaults) {
        androidx.compose.ui.Modifier base = (defaults & 4) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier;
        androidx.compose.material3.IconKt.Icon(icon, null,
                androidx.compose.foundation.layout.SizeKt.size(base, (defaults & 8) != 0 ? 24f : sizeDp), color);
    }
}
