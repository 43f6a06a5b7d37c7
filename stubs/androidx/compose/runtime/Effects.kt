// Stand-in for Compose's remember and effects: remember by call site, LaunchedEffect on Dispatchers.Main, DisposableEffect, SideEffect, rememberCoroutineScope, rememberUpdatedState, collectAsState, snapshotFlow.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Marks a composable function (a plain annotation here: composables find the composer through [currentComposer]). */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class Composable

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class Stable

@Target(AnnotationTarget.CLASS)
annotation class Immutable

/** The group key of a plain-Kotlin call site: the class of the lambda written there. */
internal fun callSiteKey(lambda: Any): Int = lambda.javaClass.name.hashCode()

/** Runs [body] inside a group keyed by [key] of the current composer. */
inline fun <R> inGroup(key: Int, body: (runtime.ComposerCore) -> R): R {
    val c = CurrentComposer.get()
    c.startGroupWithKey(key, null)
    try { return body(c) } finally { c.endGroupFrame() }
}

@Suppress("UNCHECKED_CAST")
private fun <T> rememberKeyed(calculation: () -> T, keys: Array<out Any?>): T = inGroup(callSiteKey(calculation)) { c ->
    var invalid = false
    for (k in keys) invalid = c.changed(k) or invalid
    var v = c.rememberedValue()
    if (invalid || v === SentinelValue.EMPTY) { v = calculation(); c.updateRememberedValue(v) }
    v as T
}

fun <T> remember(calculation: () -> T): T = rememberKeyed(calculation, emptyArray())
fun <T> remember(key1: Any?, calculation: () -> T): T = rememberKeyed(calculation, arrayOf(key1))
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberKeyed(calculation, arrayOf(key1, key2))
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T = rememberKeyed(calculation, arrayOf(key1, key2, key3))
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberKeyed(calculation, keys)

// ---- LaunchedEffect ----

/** A coroutine tied to its slot: launched when remembered, cancelled when forgotten. */
class LaunchedEffectImpl(private val context: CoroutineContext, private val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var scope: CoroutineScope? = null
    var job: Job? = null
        private set

    override fun onRemembered() {
        val s = CoroutineScope(context + Job())
        scope = s
        job = s.launch { block() }
    }
    override fun onForgotten() { scope?.cancel(LeftCompositionCancellationException()); scope = null }
    override fun onAbandoned() { onForgotten() }
}

class LeftCompositionCancellationException : java.util.concurrent.CancellationException("The coroutine scope left the composition")

/** The context effects run in: the main looper. */
val EffectContext: CoroutineContext get() = Dispatchers.Main

@Suppress("UNCHECKED_CAST")
internal fun asEffectBlock(block: Any?): suspend CoroutineScope.() -> Unit = { callSuspend(block, this) }

/** LaunchedEffect under the composer-taking shape of the decompiled code: [keys] then a suspend block. */
fun launchedEffect(composer: runtime.ComposerImpl, block: Any?, vararg keys: Any?) {
    var invalid = false
    for (k in keys) invalid = composer.changed(k) or invalid
    val v = composer.rememberedValue()
    if (invalid || v === SentinelValue.EMPTY) composer.updateRememberedValue(LaunchedEffectImpl(EffectContext, asEffectBlock(block)))
}

private fun launchedEffectAt(site: Any, keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) =
    inGroup(callSiteKey(site)) { c -> launchedEffect(c, block, *keys) }

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffectAt(block, arrayOf(key1), block)
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffectAt(block, arrayOf(key1, key2), block)
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffectAt(block, arrayOf(key1, key2, key3), block)
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffectAt(block, keys, block)

// ---- DisposableEffect ----

interface DisposableEffectResult {
    fun dispose()
}

/** Receiver of a DisposableEffect's effect. */
open class DisposableEffectScope : G.H_2 {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult { override fun dispose() { onDisposeEffect() } }
}

class DisposableEffectImpl(private val effect: Any) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() {
        @Suppress("UNCHECKED_CAST")
        result = Fn.call1(effect, DisposableEffectScope()) as? DisposableEffectResult
    }
    override fun onForgotten() { result?.dispose(); result = null }
}

/** DisposableEffect under the composer-taking shape: keys then the effect (a Function1 of the scope). */
fun disposableEffect(composer: runtime.ComposerImpl, effect: Any, vararg keys: Any?) {
    var invalid = false
    for (k in keys) invalid = composer.changed(k) or invalid
    val v = composer.rememberedValue()
    if (invalid || v === SentinelValue.EMPTY) composer.updateRememberedValue(DisposableEffectImpl(effect))
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    inGroup(callSiteKey(effect)) { c -> disposableEffect(c, effect, key1) }
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    inGroup(callSiteKey(effect)) { c -> disposableEffect(c, effect, key1, key2) }
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    inGroup(callSiteKey(effect)) { c -> disposableEffect(c, effect, *keys) }

/** Runs [effect] after every pass. */
fun SideEffect(effect: () -> Unit) {
    CurrentComposer.get().hostComposition.sideEffects.add(effect)
}

// ---- scopes and derived values ----

/** A coroutine scope owned by the composition: cancelled when its slot is forgotten. */
fun createCompositionCoroutineScope(context: CoroutineContext = EmptyCoroutineContext): CoroutineScope =
    CoroutineScope(Dispatchers.Main + SupervisorJob() + context)

fun rememberCoroutineScope(): CoroutineScope = inGroup(0x5c0e) { c ->
    var v = c.rememberedValue()
    if (v === SentinelValue.EMPTY) { v = runtime.CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope()); c.updateRememberedValue(v) }
    (v as runtime.CompositionScopedCoroutineScopeCanceller).coroutineScope
}

/** rememberUpdatedState with the composer: a remembered state set to [value] on every pass. */
fun rememberUpdatedState(composer: runtime.ComposerImpl, value: Any?): SnapshotMutableStateImpl {
    var v = composer.rememberedValue()
    if (v === SentinelValue.EMPTY) { v = newState(value); composer.updateRememberedValue(v) }
    val s = v as SnapshotMutableStateImpl
    s.setQuietly(value)
    return s
}

@Suppress("UNCHECKED_CAST")
fun <T> rememberUpdatedState(newValue: T): State<T> = inGroup(0x5c0f) { c -> rememberUpdatedState(c, newValue) as State<T> }

/** collectAsState with the composer: a remembered state fed by a LaunchedEffect collecting [flow]. */
fun collectAsState(composer: runtime.ComposerImpl, flow: Flow<*>, initial: Any?, context: CoroutineContext = EmptyCoroutineContext): SnapshotMutableStateImpl {
    composer.startGroupWithKey(0x5c10, null)
    var v = composer.rememberedValue()
    val start = if (flow is StateFlow<*>) flow.value else initial
    if (v === SentinelValue.EMPTY) { v = newState(start); composer.updateRememberedValue(v) }
    val state = v as SnapshotMutableStateImpl
    val block: suspend CoroutineScope.() -> Unit = {
        if (context == EmptyCoroutineContext) flow.collect { state.value = it }
        else kotlinx.coroutines.withContext(context) { flow.collect { state.value = it } }
    }
    launchedEffect(composer, block, flow, context)
    composer.endGroupFrame()
    return state
}

@Suppress("UNCHECKED_CAST")
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(CurrentComposer.get(), this, value, context) as State<T>

@Suppress("UNCHECKED_CAST")
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    collectAsState(CurrentComposer.get(), this, initial, context) as State<R>

/** snapshotFlow: [block]'s value, and again after each state write when it changed (reads are not tracked here). */
fun <T> snapshotFlow(block: () -> T): Flow<T> = Recomposer.writes.map { block() }.distinctUntilChanged()

/** A composable that keys its content: a movable group with [keys]. */
fun <T> key(vararg keys: Any?, block: () -> T): T {
    val c = CurrentComposer.get()
    c.startGroupWithKey(callSiteKey(block), keys.toList())
    try { return block() } finally { c.endGroupFrame() }
}

private class ProduceStateScopeImpl<T>(state: MutableState<T>, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<T>, MutableState<T> by state

/** produceState: a remembered state that [producer] fills from a coroutine restarted when [keys] change. */
fun <T> produceState(initialValue: T, vararg keys: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    inGroup(callSiteKey(producer)) { c ->
        var v = c.rememberedValue()
        if (v === SentinelValue.EMPTY) { v = mutableStateOf(initialValue); c.updateRememberedValue(v) }
        @Suppress("UNCHECKED_CAST")
        val s = v as MutableState<T>
        val block: suspend CoroutineScope.() -> Unit = { ProduceStateScopeImpl(s, coroutineContext).producer() }
        launchedEffect(c, block, *keys)
        s
    }
