// Stand-in for Compose UI's platform locals: LocalContext (the activity of setContent), haptics, density, layout direction.
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<android.content.Context> { throw IllegalStateException("LocalContext not provided") }

/** The real file class holding LocalContext as field b. */
object AndroidCompositionLocals_androidKt {
    @JvmField val b = LocalContext
    @JvmStatic fun getLocalContext() = LocalContext
}

/** The haptic feedback of the device: it records what was asked for. */
val LocalHapticFeedback = staticCompositionLocalOf<androidx.compose.ui.hapticfeedback.HapticFeedback> { androidx.compose.ui.hapticfeedback.RecordingHaptics }

/** Density of the phone's screen. */
val LocalDensity = staticCompositionLocalOf<androidx.compose.ui.unit.Density> {
    androidx.compose.foundation.layout.PhoneScreen.run { androidx.compose.ui.unit.Density(density, fontScale) }
}

/** Layout direction of the phone (left to right). */
val LocalLayoutDirection = staticCompositionLocalOf { androidx.compose.ui.unit.LayoutDirection.Ltr }
