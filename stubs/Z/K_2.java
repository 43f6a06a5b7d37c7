// Stand-in name for Compose's GraphicsLayerScope in the obfuscated files (Z.K_2): a and m set alpha (both call sites
// read as alpha), e scaleX, f scaleY, l the transform origin (packed pivot fractions).
package Z;

public interface K_2 {
    void a(float alpha);

    void m(float alpha);

    void e(float scaleX);

    void f(float scaleY);

    void l(long transformOrigin);
}
