// Stand-in name for Compose's Animatable in the obfuscated files (o.c_2): d() = getValue.
package o;

public interface c_2 {
    Object d();
}
