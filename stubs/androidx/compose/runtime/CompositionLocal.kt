// Stand-in for Compose's CompositionLocal: values provided by the composition (LocalContext = the activity) or by CompositionLocalProvider.
package androidx.compose.runtime

open class CompositionLocal<T> internal constructor(private val defaultFactory: () -> T) {
    @Suppress("UNCHECKED_CAST")
    internal fun valueIn(c: Composition): T = if (c.locals.containsKey(this)) c.locals[this] as T else defaultFactory()

    /** The value for the running composition. */
    val current: T get() = CurrentComposer.get().consume(this)
}

class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

/**
 * The policy argument is ignored in this stub, unlike Compose, which uses it to decide whether a
 * newly provided value counts as a change.
 */
fun <T> compositionLocalOf(policy: SnapshotMutationPolicy<T>? = null, defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)
fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

/** Provides [values] to the locals read while [content] composes. */
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    val locals = CurrentComposer.get().hostComposition.locals
    val saved = values.map { it.compositionLocal to (if (locals.containsKey(it.compositionLocal)) locals[it.compositionLocal] else NotSet) }
    for (v in values) locals[v.compositionLocal] = v.value
    try { content() } finally {
        for ((k, old) in saved) if (old === NotSet) locals.remove(k) else locals[k] = old
    }
}

private object NotSet
