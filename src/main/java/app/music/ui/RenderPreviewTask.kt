/*
 * Runs a PreviewRenderer in the pointer scope, built from the scale, index, sound settings and
 * state holder.
 */
package app.music.ui

import app.hq.sound.SoundSettings

suspend fun renderPreviewTask(scope: PointerScope, scale: Float, index: Int, source: SoundSettings, stateFlow: Holder) {
    val renderer = PreviewRenderer(scope, scale, index, source, stateFlow)
    runWithScope(scope, renderer)
}
