// Stand-in names for Compose's semantics in the readable files: receivers, property setters, keys, progress info, actions, the semantics modifier.
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsElement
import androidx.compose.ui.semantics.SemanticsProperties as P

interface SemanticsScope : w0.i_2
interface SemanticsReceiver : w0.i_2

/** A semantics property key; setValue(receiver, value) is the delegated-property setter. */
interface SemanticsKey {
    fun setValue(receiver: w0.i_2, value: Any?) = receiver.set(this, value)
}

/** ProgressBarRangeInfo(current, range) under the readable names. */
class ProgressInfo(current: Float, range: Any?) : ProgressBarRangeInfo(current, range) {
    companion object {
        @JvmField val INDETERMINATE: ProgressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
    }
}
class ProgressRange(current: Float, range: Any?) : ProgressBarRangeInfo(current, range)

/** AccessibilityAction(label, action) under the readable names. */
class SemanticsAction(label: String?, action: Any?) : androidx.compose.ui.semantics.AccessibilityAction<Any?>(label, action)
class AccessibilityAction(label: String?, action: Any?) : androidx.compose.ui.semantics.AccessibilityAction<Any?>(label, action)

object Semantics {
    @JvmStatic fun setContentDescription(receiver: w0.i_2, description: String) = w0.q_2.d(receiver, description)
    @JvmStatic fun contentDescription(receiver: w0.i_2, description: String) = w0.q_2.d(receiver, description)
    @JvmStatic fun setStateDescription(receiver: w0.i_2, state: String) = w0.q_2.g(receiver, state)
    @JvmStatic fun setRole(receiver: w0.i_2, role: Int) = w0.q_2.e(receiver, role)
    /** The delegated-property table of the semantics properties (only read, never used). */
    @JvmField val delegatedProperties: Array<kotlin.reflect.KProperty<*>?> = arrayOfNulls(8)
}

object SemanticsProperties {
    @JvmStatic fun setContentDescription(receiver: w0.i_2, description: String) = w0.q_2.d(receiver, description)
    @JvmStatic fun setStateDescription(receiver: w0.i_2, state: String) = w0.q_2.g(receiver, state)
    /**
     * Holds only nulls here, unlike the compiled table of Compose's delegated semantics
     * properties, which holds a property reference in each slot.
     */
    @JvmField val PROPERTIES: Array<kotlin.reflect.KProperty<*>?> = arrayOfNulls(8)
}

object SemanticsKeys { @JvmField val PROGRESS = P.ProgressBarRangeInfo }
object SemanticsProps { @JvmField val progressRange = P.ProgressBarRangeInfo }

object SemanticsActions {
    @JvmField val setProgress = androidx.compose.ui.semantics.SemanticsActions.SetProgress
    @JvmField val SET_PROGRESS = androidx.compose.ui.semantics.SemanticsActions.SetProgress
}

object SemanticsKt {
    @JvmStatic fun semantics(modifier: Modifier, properties: Any): ModifierChain = modifier then SemanticsElement(false, false, properties)
}
object SemanticsModifiers {
    @JvmStatic fun semantics(modifier: Modifier, properties: Any): ModifierChain = modifier then SemanticsElement(false, false, properties)
}
