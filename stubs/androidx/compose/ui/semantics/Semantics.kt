// Stand-in for Compose's semantics properties (androidx.compose.ui.semantics): property keys, Role, ProgressBarRangeInfo,
// AccessibilityAction, SemanticsActions, and SemanticsConfiguration, the receiver a semantics block writes into.
// (The semantics modifier itself, which runs the block, belongs with the composer and node tree.)
@file:JvmName("SemanticsPropertiesKt")
package androidx.compose.ui.semantics

import kotlin.reflect.KProperty

open class SemanticsPropertyKey<T>(val name: String, val mergePolicy: (T?, T) -> T? = { parent, child -> parent ?: child }) :
    semantics.SemanticsKey {
    operator fun setValue(thisRef: SemanticsPropertyReceiver, property: KProperty<*>, value: T) = thisRef.set(this, value)

    /** setValue(receiver, value), as R8 left the delegated setter for the Java files. */
    @Suppress("UNCHECKED_CAST")
    override fun setValue(receiver: Any, value: Any?) = (receiver as SemanticsPropertyReceiver).set(this, value as T)

    override fun toString() = "SemanticsPropertyKey: $name"
}

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

/** The values a semantics block set, by key, in the order set. */
class SemanticsConfiguration : SemanticsPropertyReceiver, w0.i_2, semantics.SemanticsScope, semantics.SemanticsReceiver,
    app.ui.semantics.SemanticsScope, Iterable<Map.Entry<SemanticsPropertyKey<*>, Any?>> {
    private val props = LinkedHashMap<SemanticsPropertyKey<*>, Any?>()
    var isMergingSemanticsOfDescendants = false

    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) { props[key] = value }
    @Suppress("UNCHECKED_CAST") operator fun <T> get(key: SemanticsPropertyKey<T>): T =
        if (key in props) props[key] as T else throw IllegalStateException("Key not present: $key")
    @Suppress("UNCHECKED_CAST") fun <T> getOrNull(key: SemanticsPropertyKey<T>): T? = props[key] as T?
    operator fun <T> contains(key: SemanticsPropertyKey<T>) = key in props
    override fun iterator() = props.entries.iterator()
    override fun toString() = props.entries.joinToString(", ", "SemanticsConfiguration(", ")") { "${it.key.name}=${it.value}" }
}

@JvmInline
value class Role(val value: Int) {
    override fun toString() = when (value) {
        0 -> "Button"; 1 -> "Checkbox"; 2 -> "Switch"; 3 -> "RadioButton"; 4 -> "Tab"; 5 -> "Image"; 6 -> "DropdownList"
        else -> "Unknown"
    }
    companion object {
        val Button = Role(0)
        val Checkbox = Role(1)
        val Switch = Role(2)
        val RadioButton = Role(3)
        val Tab = Role(4)
        val Image = Role(5)
        val DropdownList = Role(6)
    }
}

open class ProgressBarRangeInfo(val current: Float, val range: ClosedFloatingPointRange<Float>, val steps: Int = 0) {
    override fun equals(other: Any?) = other is ProgressBarRangeInfo && other.current == current && other.range == range && other.steps == steps
    override fun hashCode() = current.hashCode() * 31 + range.hashCode()
    override fun toString() = "ProgressBarRangeInfo(current=$current, range=$range, steps=$steps)"

    companion object {
        @JvmField val Indeterminate = ProgressBarRangeInfo(0f, 0f..0f)

        /** The float range of a range object of any name (a kotlin range, or a progression's first/last). */
        @JvmStatic fun rangeOf(range: Any?): ClosedFloatingPointRange<Float> = when (range) {
            is ClosedFloatingPointRange<*> -> (range.start as Number).toFloat()..(range.endInclusive as Number).toFloat()
            is ClosedRange<*> -> (range.start as Number).toFloat()..(range.endInclusive as Number).toFloat()
            is IntProgression -> range.first.toFloat()..range.last.toFloat()
            else -> {
                val c = range!!.javaClass
                fun read(vararg names: String): Float = names.firstNotNullOf { n ->
                    runCatching { (c.getMethod(n).invoke(range) as Number).toFloat() }.getOrNull()
                }
                read("getStart", "getFirst")..read("getEndInclusive", "getLast")
            }
        }
    }
}

open class AccessibilityAction<T>(val label: String?, val action: T?) {
    override fun equals(other: Any?) = other is AccessibilityAction<*> && other.label == label && other.action == action
    override fun hashCode() = (label?.hashCode() ?: 0) * 31 + (action?.hashCode() ?: 0)
    override fun toString() = "AccessibilityAction(label=$label, action=$action)"
}

object SemanticsProperties {
    @JvmField val ContentDescription = SemanticsPropertyKey<List<String>>("ContentDescription") { parent, child -> (parent ?: emptyList()) + child }
    @JvmField val StateDescription = SemanticsPropertyKey<String>("StateDescription")
    @JvmField val ProgressBarRangeInfo = SemanticsPropertyKey<ProgressBarRangeInfo>("ProgressBarRangeInfo")
    @JvmField val Role = SemanticsPropertyKey<Role>("Role") { parent, _ -> parent }
    @JvmField val Selected = SemanticsPropertyKey<Boolean>("Selected")
    @JvmField val Heading = SemanticsPropertyKey<Unit>("Heading")
    @JvmField val Disabled = SemanticsPropertyKey<Unit>("Disabled")
    @JvmField val TestTag = SemanticsPropertyKey<String>("TestTag")
    @JvmField val Text = SemanticsPropertyKey<List<String>>("Text")
}

object SemanticsActions {
    @JvmField val OnClick = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("OnClick")
    @JvmField val OnLongClick = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("OnLongClick")
    @JvmField val SetProgress = SemanticsPropertyKey<AccessibilityAction<(Float) -> Boolean>>("SetProgress")
}

var SemanticsPropertyReceiver.contentDescription: String
    get() = throw UnsupportedOperationException("You cannot retrieve a semantics property directly")
    set(value) = set(SemanticsProperties.ContentDescription, listOf(value))
var SemanticsPropertyReceiver.stateDescription: String
    get() = throw UnsupportedOperationException("You cannot retrieve a semantics property directly")
    set(value) = set(SemanticsProperties.StateDescription, value)
var SemanticsPropertyReceiver.role: Role
    get() = throw UnsupportedOperationException("You cannot retrieve a semantics property directly")
    set(value) = set(SemanticsProperties.Role, value)
var SemanticsPropertyReceiver.selected: Boolean
    get() = throw UnsupportedOperationException("You cannot retrieve a semantics property directly")
    set(value) = set(SemanticsProperties.Selected, value)
var SemanticsPropertyReceiver.progressBarRangeInfo: ProgressBarRangeInfo
    get() = throw UnsupportedOperationException("You cannot retrieve a semantics property directly")
    set(value) = set(SemanticsProperties.ProgressBarRangeInfo, value)
var SemanticsPropertyReceiver.testTag: String
    get() = throw UnsupportedOperationException("You cannot retrieve a semantics property directly")
    set(value) = set(SemanticsProperties.TestTag, value)
fun SemanticsPropertyReceiver.heading() = set(SemanticsProperties.Heading, Unit)
fun SemanticsPropertyReceiver.disabled() = set(SemanticsProperties.Disabled, Unit)
fun SemanticsPropertyReceiver.setProgress(label: String? = null, action: ((targetValue: Float) -> Boolean)?) =
    set(SemanticsActions.SetProgress, AccessibilityAction(label, action))
fun SemanticsPropertyReceiver.onClick(label: String? = null, action: (() -> Boolean)?) =
    set(SemanticsActions.OnClick, AccessibilityAction(label, action))

/** The setters as the Java files call them: (receiver, value). */
object SemanticsSetters {
    @JvmStatic fun contentDescription(receiver: Any, value: String) { (receiver as SemanticsPropertyReceiver).contentDescription = value }
    @JvmStatic fun stateDescription(receiver: Any, value: String) { (receiver as SemanticsPropertyReceiver).stateDescription = value }
    @JvmStatic fun role(receiver: Any, value: Int) { (receiver as SemanticsPropertyReceiver).role = Role(value) }
    @JvmStatic fun selected(receiver: Any, value: Boolean) { (receiver as SemanticsPropertyReceiver).selected = value }
}
