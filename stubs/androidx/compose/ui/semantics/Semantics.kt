// Stand-in for Compose's semantics: the semantics {} modifier keeps its lambda; the screen runs it on a SemanticsConfiguration (description, role, state, progress, actions).
package androidx.compose.ui.semantics

import androidx.compose.runtime.Fn

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain

class SemanticsPropertyKey<T>(val name: String) : semantics.SemanticsKey {
    override fun toString() = name
}

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

/** Key/value semantics of one node, filled by running the semantics lambdas of its modifier chain. */
class SemanticsConfiguration : SemanticsPropertyReceiver, w0.i_2, semantics.SemanticsScope, semantics.SemanticsReceiver,
    app.ui.semantics.SemanticsScope {
    val props = LinkedHashMap<String, Any?>()
    /**
     * Values are stored by key name, so two keys with the same name share one entry, where
     * Compose's configuration keys by the key object itself. A key that is not a
     * SemanticsPropertyKey is stored under its toString text.
     */
    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) { props[key.name] = value }
    override fun set(key: Any?, value: Any?) { props[(key as? SemanticsPropertyKey<*>)?.name ?: key.toString()] = value }
    operator fun get(name: String): Any? = props[name]
    fun contains(name: String) = props.containsKey(name)
}

data class Role(val value: Int) {
    override fun toString() = when (value) {
        0 -> "Button"; 1 -> "Checkbox"; 2 -> "Switch"; 3 -> "RadioButton"; 4 -> "Tab"; 5 -> "Image"; 6 -> "DropdownList"
        else -> "Role($value)"
    }
    companion object {
        @JvmField val Button = Role(0)
        @JvmField val Checkbox = Role(1)
        @JvmField val Switch = Role(2)
        @JvmField val RadioButton = Role(3)
        @JvmField val Tab = Role(4)
        @JvmField val Image = Role(5)
        @JvmField val DropdownList = Role(6)
    }
}

open class ProgressBarRangeInfo(val current: Float, val range: Any?, val steps: Int = 0) {
    override fun toString() = if (this === Indeterminate) "indeterminate" else "$current in $range"
    companion object {
        @JvmField val Indeterminate = ProgressBarRangeInfo(0f, 0f..0f)
    }
}

open class AccessibilityAction<T>(val label: String?, val action: T?) {
    override fun toString() = "AccessibilityAction(label=$label)"
}

class CustomAccessibilityAction(val label: String, val action: () -> Boolean)

object SemanticsProperties {
    @JvmField val ContentDescription = SemanticsPropertyKey<List<String>>("ContentDescription")
    @JvmField val StateDescription = SemanticsPropertyKey<String>("StateDescription")
    @JvmField val Role = SemanticsPropertyKey<Role>("Role")
    @JvmField val Selected = SemanticsPropertyKey<Boolean>("Selected")
    @JvmField val ProgressBarRangeInfo = SemanticsPropertyKey<ProgressBarRangeInfo>("ProgressBarRangeInfo")
    /**
     * Typed Boolean here. Compose types this key with its ToggleableState enum (On, Off,
     * Indeterminate).
     */
    @JvmField val ToggleableState = SemanticsPropertyKey<Boolean>("ToggleableState")
    @JvmField val Disabled = SemanticsPropertyKey<Unit>("Disabled")
    @JvmField val Heading = SemanticsPropertyKey<Unit>("Heading")
    @JvmField val TestTag = SemanticsPropertyKey<String>("TestTag")
}

object SemanticsActions {
    @JvmField val SetProgress = SemanticsPropertyKey<AccessibilityAction<(Float) -> Boolean>>("SetProgress")
    @JvmField val OnClick = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("OnClick")
    @JvmField val CustomActions = SemanticsPropertyKey<List<CustomAccessibilityAction>>("CustomActions")
}

var SemanticsPropertyReceiver.contentDescription: String
    get() = throw UnsupportedOperationException()
    set(value) { set(SemanticsProperties.ContentDescription, listOf(value)) }
var SemanticsPropertyReceiver.stateDescription: String
    get() = throw UnsupportedOperationException()
    set(value) { set(SemanticsProperties.StateDescription, value) }
var SemanticsPropertyReceiver.role: Role
    get() = throw UnsupportedOperationException()
    set(value) { set(SemanticsProperties.Role, value) }
var SemanticsPropertyReceiver.selected: Boolean
    get() = throw UnsupportedOperationException()
    set(value) { set(SemanticsProperties.Selected, value) }
var SemanticsPropertyReceiver.progressBarRangeInfo: ProgressBarRangeInfo
    get() = throw UnsupportedOperationException()
    set(value) { set(SemanticsProperties.ProgressBarRangeInfo, value) }
var SemanticsPropertyReceiver.customActions: List<CustomAccessibilityAction>
    get() = throw UnsupportedOperationException()
    set(value) { set(SemanticsActions.CustomActions, value) }
var SemanticsPropertyReceiver.testTag: String
    get() = throw UnsupportedOperationException()
    set(value) { set(SemanticsProperties.TestTag, value) }
fun SemanticsPropertyReceiver.heading() = set(SemanticsProperties.Heading, Unit)
fun SemanticsPropertyReceiver.disabled() = set(SemanticsProperties.Disabled, Unit)
fun SemanticsPropertyReceiver.setProgress(label: String? = null, action: ((targetValue: Float) -> Boolean)?) =
    set(SemanticsActions.SetProgress, AccessibilityAction(label, action))
fun SemanticsPropertyReceiver.onClick(label: String? = null, action: (() -> Boolean)?) =
    set(SemanticsActions.OnClick, AccessibilityAction(label, action))

/** The semantics modifier: [properties] (a Function1 of the receiver) runs when the screen reads the node. */
class SemanticsElement(val mergeDescendants: Boolean, val clear: Boolean, val properties: Any) : Modifier.Element {
    @Suppress("UNCHECKED_CAST")
    fun applyTo(config: SemanticsConfiguration) { androidx.compose.runtime.Fn.call1(properties, config) }
    override fun toString() = "semantics"
}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): ModifierChain =
    this then SemanticsElement(mergeDescendants, false, properties)

fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): ModifierChain =
    this then SemanticsElement(true, true, properties)

/** Runs every semantics lambda of [modifier] and returns the result. */
fun semanticsOf(modifier: Modifier): SemanticsConfiguration {
    val config = SemanticsConfiguration()
    // Only this one modifier's elements are read, in the order elements() gives them, so a later
    // write to a key replaces an earlier one. mergeDescendants and clear are never consulted,
    // unlike Compose, where clearAndSetSemantics also drops the children's semantics.
    for (e in modifier.elements()) if (e is SemanticsElement) e.applyTo(config)
    return config
}
