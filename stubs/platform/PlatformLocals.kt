// Stand-in name for Compose's LocalLayoutDirection in package platform.
package platform

object PlatformLocals {
    @JvmField val layoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
}
