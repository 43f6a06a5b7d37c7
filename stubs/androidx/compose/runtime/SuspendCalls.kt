// Calls suspend function objects (a Function2 taking a receiver and a continuation) without Kotlin's function-type casts.
package androidx.compose.runtime

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs the suspend function object [block] with [receiver] (a `suspend R.() -> Unit` or `suspend (R) -> Unit`). */
suspend fun callSuspend(block: Any?, receiver: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { cont -> Fn.call2(block, receiver, cont) }
