// Stand-in names for Compose's Composer.Empty and structuralEqualityPolicy() in the readable files (one object each, shared with G.l_2/G.V_2).
package runtime

import androidx.compose.runtime.SentinelValue

/** Type of the Empty marker and of the equality policy. */
interface Sentinel {
    companion object {
        @JvmField val POLICY: SentinelValue = SentinelValue.STRUCTURAL
    }
}

interface Marker {
    companion object {
        @JvmField val defaultPolicy: SentinelValue = SentinelValue.STRUCTURAL
    }
}

object ComposerEmpty { @JvmField val EMPTY: SentinelValue = SentinelValue.EMPTY }
object ComposerDefaults { @JvmField val EMPTY: SentinelValue = SentinelValue.EMPTY }
object Slots { @JvmField val empty: SentinelValue = SentinelValue.EMPTY }
object Sentinels { @JvmField val EMPTY: SentinelValue = SentinelValue.EMPTY }
object Markers { @JvmField val EMPTY: SentinelValue = SentinelValue.EMPTY }
object SlotMarkers { @JvmField val empty: SentinelValue = SentinelValue.EMPTY }

/** CompositionLocalMap names. */
interface LocalMap
interface CompositionLocalMap
