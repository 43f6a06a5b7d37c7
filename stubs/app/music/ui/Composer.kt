// Stand-in name for Compose's Composer used without import in app.music.ui; one link of the composer chain (runtime.ComposerImpl).
package app.music.ui

open class Composer internal constructor(c: androidx.compose.runtime.Composition) : runtime.ComposeContext(c)
