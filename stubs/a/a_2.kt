// Stand-in for the Compose members of the obfuscated a.a_2: I = clip(shape), J = clipToBounds, i = Offset(x, y) packed.
// (a.a_2 is an R8-merged class: its app and stdlib members are added by their owners.)
package a

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.PackedGeometry
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic fun I(modifier: Modifier, shape: Shape): ModifierChain = modifier.clip(shape)
    @JvmStatic fun J(modifier: Modifier): ModifierChain = modifier.clipToBounds()
    @JvmStatic fun i(x: Float, y: Float): Long = PackedGeometry.offset(x, y)
}
