// Stand-in for Compose's Modifier: an ordered chain of recorded elements, kept as data (nothing is measured or drawn).
package androidx.compose.ui

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    infix fun then(other: Modifier): ModifierChain =
        if (other !== Modifier) CombinedModifier(this, other) else this as? ModifierChain ?: CombinedModifier(this, other)

    /** The elements of the chain, outermost first. */
    fun elements(): List<Element> = foldIn(ArrayList<Element>()) { list, e -> list.add(e); list }

    interface Element : ModifierChain {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    }

    companion object : ModifierChain, S.l_2, ui.EmptyModifier, modifier.BaseModifier, modifiers.EmptyModifier,
        app.music.ui.ModifierCompanion {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override infix fun then(other: Modifier): ModifierChain =
            other as? ModifierChain ?: CombinedModifier(this, other)
        override fun toString() = "Modifier"
    }
}

/**
 * A modifier under every name the code gives it (S.o_2, ui.Modifier, modifier.UiModifier, ...). Every modifier
 * made here is one, so a value built by any modifier function can go wherever any of those names is expected;
 * parameters take the plain [Modifier].
 */
interface ModifierChain : Modifier, S.o_2, ui.Modifier, ui.UiModifier, modifier.UiModifier, app.music.ui.Modifier,
    modifiers.ModifierSpec {
    override infix fun then(other: Modifier): ModifierChain =
        if (other === Modifier) this else CombinedModifier(this, other)

    override fun g(other: Modifier): ModifierChain = then(other)
}

class CombinedModifier(val outer: Modifier, val inner: Modifier) : ModifierChain {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun equals(other: Any?) = other is CombinedModifier && outer == other.outer && inner == other.inner
    override fun hashCode() = outer.hashCode() + 31 * inner.hashCode()
    override fun toString() = elements().joinToString(", ", "[", "]")
}

/** A modifier kept only as data: its name and arguments (size, padding, background, ...). */
data class RecordedModifier(val name: String, val args: Map<String, Any?> = emptyMap()) : Modifier.Element {
    override fun toString() = if (args.isEmpty()) name else name + args.entries.joinToString(", ", "(", ")")
}

/** Records one modifier element named [name] after this chain. */
fun Modifier.record(name: String, vararg args: Pair<String, Any?>): ModifierChain =
    then(RecordedModifier(name, linkedMapOf(*args)))

/** Records one element named [name] with a dp value (for the Java names). */
fun recordDp(modifier: Modifier, name: String, dp: Float): ModifierChain = modifier.record(name, "dp" to androidx.compose.ui.unit.Dp(dp))
