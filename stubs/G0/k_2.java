// Stand-in for Compose's AndroidTextPaint setAlpha under its obfuscated name (G0.k_2.b): an unspecified (NaN) alpha keeps
// the paint's own.
package G0;

public final class k_2 {
    private k_2() {}

    public static void b(android.text.TextPaint paint, float alpha) {
        if (Float.isNaN(alpha)) return;
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
    }
}
