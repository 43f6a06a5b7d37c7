// Stand-in name for Compose's LocalOverscrollConfiguration in package foundation (no overscroll on this screen: null).
package foundation

object OverscrollLocals {
    @JvmField val settings = androidx.compose.runtime.staticCompositionLocalOf<Any?> { null }
}
