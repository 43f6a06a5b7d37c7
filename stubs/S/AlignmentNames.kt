// Stand-in names for Compose's Alignment in the obfuscated files: S.g_2 (2-D), S.e_2 (Horizontal), S.f_2 (Vertical),
// and S.b_2, the Alignment.Companion constants i..w in declaration order.
package S

import androidx.compose.ui.Alignment

interface g_2 : Alignment
interface e_2 : Alignment.Horizontal
interface f_2 : Alignment.Vertical

/** Alignment.Companion in the obfuscated files; also used as the type of an alignment. */
interface b_2 {
    companion object {
        @JvmField val i = Alignment.TopStart
        @JvmField val j = Alignment.TopCenter
        @JvmField val k = Alignment.TopEnd
        @JvmField val l = Alignment.CenterStart
        @JvmField val m = Alignment.Center
        @JvmField val n = Alignment.CenterEnd
        @JvmField val o = Alignment.BottomStart
        @JvmField val p = Alignment.BottomCenter
        @JvmField val q = Alignment.BottomEnd
        @JvmField val r = Alignment.Top
        @JvmField val s = Alignment.CenterVertically
        @JvmField val t = Alignment.Bottom
        @JvmField val u = Alignment.Start
        @JvmField val v = Alignment.CenterHorizontally
        @JvmField val w = Alignment.End
    }
}
