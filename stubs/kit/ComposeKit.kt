// Stand-in for Compose members of kit.ComposeKit (mixed): collectAsState and rememberLauncherForActivityResult with the composer.
package kit

object ComposeKit {
    @JvmStatic fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: runtime.ComposerImpl) =
        androidx.compose.runtime.collectAsState(composer, flow, flow.value)
    @JvmStatic fun rememberLauncherForActivityResult(contract: Any, onResult: Any?, composer: runtime.ComposerImpl) =
        androidx.activity.compose.rememberLauncherForActivityResult(contract, onResult, composer)
}
