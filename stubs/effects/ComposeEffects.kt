// Stand-in for effects.ComposeEffects: collectState = collectAsState, rememberLauncher = rememberLauncherForActivityResult (with the composer).
package effects

object ComposeEffects {
    @JvmStatic fun collectState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: runtime.ComposerImpl) =
        androidx.compose.runtime.collectAsState(composer, flow, flow.value)
    @JvmStatic fun rememberLauncher(contract: Any, onResult: Any?, composer: runtime.ComposerImpl) =
        androidx.activity.compose.rememberLauncherForActivityResult(contract, onResult, composer)
}
