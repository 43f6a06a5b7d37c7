// Stand-in for lifecycle-runtime-compose's LifecycleResumeEffect: the effect runs on each resume of the activity, its result on each pause or when it leaves the composition.
package androidx.lifecycle.compose

import androidx.compose.runtime.Fn

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CurrentComposer
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.SentinelValue
import androidx.compose.runtime.inGroup
import runtime.ComposerImpl

interface LifecyclePauseOrDisposeEffectResult {
    fun runPauseOrOnDisposeEffect()
}

/** Receiver of the effect (g1.g_2 in the code). */
open class LifecycleResumePauseEffectScope : g1.g_2 {
    inline fun onPauseOrDispose(crossinline onPauseOrDisposeEffect: () -> Unit): LifecyclePauseOrDisposeEffectResult =
        object : LifecyclePauseOrDisposeEffectResult { override fun runPauseOrOnDisposeEffect() { onPauseOrDisposeEffect() } }
}

/**
 * Follows the hosting activity's callbacks, where the real effect observes the composition's
 * LifecycleOwner, such as a fragment or navigation entry.
 */
private class ResumeEffect(val activity: Activity?, val effect: Any) : RememberObserver, Application.ActivityLifecycleCallbacks {
    private var result: LifecyclePauseOrDisposeEffectResult? = null

    @Suppress("UNCHECKED_CAST")
    private fun resume() {
        if (result == null) result = androidx.compose.runtime.Fn.call1(effect, LifecycleResumePauseEffectScope()) as? LifecyclePauseOrDisposeEffectResult
    }
    private fun pause() { result?.runPauseOrOnDisposeEffect(); result = null }

    override fun onRemembered() {
        activity?.registerActivityLifecycleCallbacks(this)
        // With no activity, or one that is not a ComponentActivity, the effect runs at once; the
        // real effect waits for RESUMED.
        if (activity == null || (activity as? ComponentActivity)?.isActivityResumed != false) resume()
    }
    override fun onForgotten() { activity?.unregisterActivityLifecycleCallbacks(this); pause() }

    override fun onActivityResumed(a: Activity) { if (a === activity) resume() }
    override fun onActivityPaused(a: Activity) { if (a === activity) pause() }
    override fun onActivityCreated(a: Activity, b: Bundle?) {}
    override fun onActivityStarted(a: Activity) {}
    override fun onActivityStopped(a: Activity) {}
    override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
    override fun onActivityDestroyed(a: Activity) {}
}

/** LifecycleResumeEffect with the composer: [effect] is a Function1 of the scope returning the pause result. */
fun lifecycleResumeEffect(composer: ComposerImpl, effect: Any, vararg keys: Any?) {
    var invalid = false
    for (k in keys) invalid = composer.changed(k) or invalid
    val v = composer.rememberedValue()
    if (invalid || v === SentinelValue.EMPTY) composer.updateRememberedValue(ResumeEffect(composer.context as? Activity, effect))
}

fun LifecycleResumeEffect(key1: Any?, effects: LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult) =
    inGroup(0x1fe5) { c -> lifecycleResumeEffect(c, effects, key1) }
fun LifecycleResumeEffect(key1: Any?, key2: Any?, effects: LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult) =
    inGroup(0x1fe5) { c -> lifecycleResumeEffect(c, effects, key1, key2) }
