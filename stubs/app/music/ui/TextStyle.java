// Stand-in name for Compose's TextStyle in the app.music.ui files (TextStyle), with copy$default as of.
package app.music.ui;

public interface TextStyle {
    static androidx.compose.ui.text.TextStyle of(Object style, long color, long fontSize, Object fontWeight, long letterSpacing,
            int textAlign, long lineHeight, int mask) {
        return androidx.compose.ui.text.TextStyle.copyMasked(style, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, mask);
    }
}
