// Stand-in for Compose's LazyColumn (c) and LazyRow (e) with the arguments R8 left (modifier, state, padding, ..., content, composer, flags).
package p

import androidx.compose.foundation.lazy.emitLazyList

object W_2 {
    @JvmStatic fun c(modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Any?, arrangement: Any?, alignment: Any?,
                     userScrollEnabled: Boolean, content: Any?, composer: runtime.ComposerImpl, changed: Int, default: Int) =
        emitLazyList("LazyColumn", modifier, state, content, composer)
    @JvmStatic fun e(modifier: Any?, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
                     userScrollEnabled: Boolean, content: Any?, composer: runtime.ComposerImpl, changed: Int) =
        emitLazyList("LazyRow", modifier, state, content, composer)
}
