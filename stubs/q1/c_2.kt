// Stand-in for a media3 merged lambda under its short name q1.c_2; kind 2 is the "internal player released" condition.
package q1

import androidx.media3.exoplayer.ExoPlayerImplInternal
import com.google.common.base.Supplier

class c_2(private val kind: Int, private val target: Any) : Supplier<Boolean> {
    override fun get(): Boolean = when (kind) {
        2 -> (target as ExoPlayerImplInternal).L
        else -> false
    }
}
