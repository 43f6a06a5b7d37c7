// Stand-in name for Compose's status/navigation bar padding modifiers in the layouts.* files.
package layouts

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain

object SystemBarsPaddingKt {
    @JvmStatic fun statusBarsPadding(modifier: Modifier): ModifierChain = modifier.statusBarsPadding()
    @JvmStatic fun navigationBarsPadding(modifier: Modifier): ModifierChain = modifier.navigationBarsPadding()
}
