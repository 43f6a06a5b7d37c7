// Stand-in for Compose's AndroidPathEffect (the obfuscated Z.j_2): the android PathEffect in field a.
package Z;

public final class j_2 implements androidx.compose.ui.graphics.PathEffect {
    public final android.graphics.PathEffect a;

    public j_2(android.graphics.PathEffect effect) {
        this.a = effect;
    }
}
