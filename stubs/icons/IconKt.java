// Invented holder of the app's tinted icon under a second name: AppIcon(icon, color, modifier, sizeDp, composer, changed, mask) is AppIcon.TintedIcon.
package icons;

public final class IconKt {
    private IconKt() {}

    public static void AppIcon(Object icon, long color, androidx.compose.ui.Modifier modifier, float sizeDp, Object composer, int changed, int defaults) {
        AppIcon.TintedIcon(icon, color, modifier, sizeDp, composer, changed, defaults);
    }
}
