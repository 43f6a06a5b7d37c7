// Stand-in name for Compose's TextStyle in the text files (TextStyle), with copy$default as copy.
package text;

public interface TextStyle {
    static androidx.compose.ui.text.TextStyle copy(Object style, long color, long fontSize, Object fontWeight, long letterSpacing,
            int textAlign, long lineHeight, int mask) {
        return androidx.compose.ui.text.TextStyle.copyMasked(style, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, mask);
    }

    static androidx.compose.ui.text.TextStyle copyOf(Object style, long color, long fontSize, Object fontWeight, long letterSpacing,
            int textAlign, long lineHeight, int mask) {
        return androidx.compose.ui.text.TextStyle.copyMasked(style, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, mask);
    }
}
