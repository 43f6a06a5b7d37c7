// Stand-in names for Compose's CompositionLocals read through composer.consume (LocalDensity, LocalHapticFeedback).
package locals

object Locals {
    @JvmField val DENSITY = androidx.compose.ui.platform.LocalDensity
    @JvmField val HAPTICS = androidx.compose.ui.platform.LocalHapticFeedback
}
