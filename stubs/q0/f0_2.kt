// Stand-in for Compose's platform CompositionLocals holder under its obfuscated name: l = LocalLayoutDirection.
package q0

object f0_2 {
    @JvmField val l = androidx.compose.ui.platform.LocalLayoutDirection
}
