// Stand-in name for Compose's TextStyle in the obfuscated files (y0.D_2), with a = copy$default.
package y0;

import androidx.compose.ui.text.TextStyle;

public interface D_2 {
    static TextStyle a(Object style, long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign,
            long lineHeight, int mask) {
        return TextStyle.copyMasked(style, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, mask);
    }
}
