// Stand-in for Compose's Composer.Empty holder (l_2.a), the sentinel/policy type V_2 and the CompositionLocalMap m0.
package G

import androidx.compose.runtime.Composition
import androidx.compose.runtime.SentinelValue

object l_2 {
    /** Composer.Empty: what rememberedValue() returns for a slot not written yet. */
    @JvmField val a: SentinelValue = SentinelValue.EMPTY
}

/** Type of Composer.Empty and of structuralEqualityPolicy() (one class in the code). */
interface V_2 {
    companion object {
        /** structuralEqualityPolicy() */
        @JvmField val n: SentinelValue = SentinelValue.STRUCTURAL
    }
}

/** The composition's local values (CompositionLocalMap), handed to nodes as data. */
class m0(val composition: Composition) : runtime.LocalMap, runtime.CompositionLocalMap,
    app.music.ui.PersistentCompositionLocalMap, androidx.compose.runtime.CompositionLocalMap {
    override fun toString() = "CompositionLocalMap" + composition.locals.keys
}
