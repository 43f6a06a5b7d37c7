// Stand-in for the Compose member of app.music.ui.ResultUtils (mixed): collectState = collectAsState with the composer.
package app.music.ui

object ResultUtils {
    @JvmStatic fun collectState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: runtime.ComposerImpl) =
        androidx.compose.runtime.collectAsState(composer, flow, flow.value)
}
