// Stand-in names used without import in app.music.ui: Composer.Empty (ComposerEmpty.INSTANCE) and PersistentCompositionLocalMap.
package app.music.ui

import androidx.compose.runtime.SentinelValue

object ComposerEmpty { @JvmField val INSTANCE: SentinelValue = SentinelValue.EMPTY }

interface PersistentCompositionLocalMap
