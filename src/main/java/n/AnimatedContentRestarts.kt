// Stand-in for AnimatedContent's restart lambdas (n.e_2 of the outer call, n.g_2 of the inner one): each composes its
// function of ImageCropPanels.kt again with the same arguments. (They belong in stubs/n/ once ImageCropPanels.kt is in
// the build; until then they wait with it.)
package n

import android.support.v4.media.session.renderItemList
import android.support.v4.media.session.renderMediaItem

class e_2(
    private val item: Any?, private val modifier: S.o_2, private val drawInBox: f3.c_2, private val background: S.g_2,
    private val theme: String, private val shape: d_2, private val voice: O.a_2, private val changed: Int,
) : f3.e_2 {
    override fun h(composer: Any?, changedArg: Any?): Any {
        renderMediaItem(item, modifier, drawInBox, background, theme, shape, voice, composer as G.p_2, changed or 1)
        return Unit
    }
}

class g_2(
    private val items: o.e0_2, private val modifier: S.o_2, private val drawInBox: f3.c_2, private val shape: f3.c_2,
    private val voice: O.a_2, private val changed: Int,
) : f3.e_2 {
    override fun h(composer: Any?, changedArg: Any?): Any {
        renderItemList(items, modifier, drawInBox, shape, voice, composer as G.p_2, changed or 1)
        return Unit
    }
}
