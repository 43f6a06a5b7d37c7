// Stand-in for Compose members of kit.ComposeKit (mixed): collectAsState and rememberLauncherForActivityResult with the composer.
package kit

object ComposeKit {
    @JvmStatic fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: runtime.ComposerImpl) =
        androidx.compose.runtime.collectAsState(composer, flow, flow.value)
    @JvmStatic fun rememberLauncherForActivityResult(contract: Any, onResult: Any?, composer: runtime.ComposerImpl) =
        androidx.activity.compose.rememberLauncherForActivityResult(contract, onResult, composer)
    /** Icon(icon, tint, contentDescription, size in dp, composer, changed, mask) as the app's icon. */
    @JvmStatic fun Icon(image: Any?, tint: Long, contentDescription: String?, size: Float, composer: Any?, changed: Int, defaults: Int) =
        icon.AppIcon(image, tint, androidx.compose.ui.Modifier, androidx.compose.ui.unit.Dp(size))
    /** The genres of a genre tag (the app's splitGenres). */
    @JvmStatic fun splitGenres(tag: String): List<String> = widgets.splitGenres(tag)
}
