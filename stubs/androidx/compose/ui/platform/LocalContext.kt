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

/** Density of the screen (the value type belongs to the units stand-in; null until it is provided). */
val LocalDensity = staticCompositionLocalOf<Any?> { null }

/** Layout direction: 0 = Ltr. */
val LocalLayoutDirection = staticCompositionLocalOf<Any?> { null }
