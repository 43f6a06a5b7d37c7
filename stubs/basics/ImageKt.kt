// Stand-in name for Compose's Image(bitmap, modifier) in package basics.
package basics

object ImageKt {
    @JvmStatic fun Image(bitmap: Any?, modifier: Any?, composer: runtime.ComposerImpl) {
        androidx.compose.foundation.emitGraphic("Image", bitmap, null, modifier)
    }
}
