// Stand-in name for Compose's TextStyle in the style files (TextStyles), with copy$default as copy.
package style;

public interface TextStyles {
    static androidx.compose.ui.text.TextStyle copy(Object style, long color, long fontSize, Object fontWeight, long letterSpacing,
            int textAlign, long lineHeight, int mask) {
        return androidx.compose.ui.text.TextStyle.copyMasked(style, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, mask);
    }
}
