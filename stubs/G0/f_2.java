// Stand-in for Compose's AndroidTextPaint under its obfuscated name (G0.f_2): the text paint of a paragraph.
package G0;

public class f_2 extends android.text.TextPaint {
    public f_2(int flags) {
        super(flags);
    }
}
