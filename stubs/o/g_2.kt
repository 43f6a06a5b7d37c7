// Stand-in for Compose's animateFloatAsState under its obfuscated name (o.g_2.a(target, spec, label, composer, changed)).
package o

object g_2 {
    @JvmStatic fun a(targetValue: Float, animationSpec: Any?, label: String?, composer: Any?, changed: Int): G.S0_2<Float> =
        androidx.compose.animation.core.animatedStateOf(targetValue) as G.S0_2<Float>
}
