// Stand-in name for Compose's Composer used by app.common code; one link of the composer chain (runtime.ComposerImpl).
package app.common

open class Composer internal constructor(c: androidx.compose.runtime.Composition) : app.music.ui.Composer(c)
