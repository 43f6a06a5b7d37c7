// Stand-in for activity-compose: setContent (a composition whose LocalContext is the activity), rememberLauncherForActivityResult, BackHandler; activity-ktx viewModels.
package androidx.activity.compose

import androidx.compose.runtime.Fn

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.ManagedActivityResultLauncher
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CurrentComposer
import androidx.compose.runtime.SentinelValue
import androidx.compose.runtime.inGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import runtime.ComposerImpl

/** Composes [content] into the activity (the composition is recomposed from the root after each state change). */
fun ComponentActivity.setContent(parent: Any? = null, content: () -> Unit) {
    composition?.dispose()
    val c = Composition(this) { _ -> content() }
    composition = c
    c.recompose()
}

/** setContent for Java callers: [content] is a Function2(composer, changed) composable lambda. */
fun setComposableContent(activity: ComponentActivity, content: Any) {
    @Suppress("UNCHECKED_CAST")
    activity.setContent { androidx.compose.runtime.Fn.call2(content, CurrentComposer.get(), 0) }
}

private fun activityOf(context: Context?): ComponentActivity? {
    var c = context
    while (c != null) {
        if (c is ComponentActivity) return c
        c = (c as? android.content.ContextWrapper)?.baseContext
    }
    return null
}

/** Forgetting the launcher unregisters it. */
private class LauncherSlot(val launcher: ManagedActivityResultLauncher) : androidx.compose.runtime.RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = launcher.unregister()
}

/** rememberLauncherForActivityResult with the composer: one launcher per slot; contract and callback refreshed every pass. */
fun rememberLauncherForActivityResult(contract: Any, onResult: Any?, composer: ComposerImpl): ManagedActivityResultLauncher {
    var v = composer.rememberedValue()
    if (v === SentinelValue.EMPTY || v !is LauncherSlot) {
        val registry = activityOf(composer.context)?.activityResultRegistry
        v = LauncherSlot(ManagedActivityResultLauncher(registry, contract, onResult))
        composer.updateRememberedValue(v)
    }
    val launcher = v.launcher
    launcher.contract = contract
    launcher.onResult = onResult
    return launcher
}

fun <I, O> rememberLauncherForActivityResult(contract: androidx.activity.result.contract.ActivityResultContract<I, O>,
                                             onResult: (O) -> Unit): ManagedActivityResultLauncher =
    inGroup(0xa11c) { c -> rememberLauncherForActivityResult(contract, onResult, c) }

/** BackHandler with the composer: registered for this pass; the driver's back press calls the last enabled one. */
fun backHandler(enabled: Boolean, onBack: Any?, composer: ComposerImpl) {
    @Suppress("UNCHECKED_CAST")
    composer.registerBackHandler(enabled) { androidx.compose.runtime.Fn.call0(onBack) }
}

fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) = backHandler(enabled, onBack, CurrentComposer.get())

/** The composition of an activity (for the screen stand-in). */
val ComponentActivity.contentComposition: Composition? get() = composition

/** activity-ktx viewModels(): a lazy model from the activity's store and its default factory. */
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null): Lazy<VM> =
    lazy { ViewModelProvider(viewModelStore, factoryProducer?.invoke() ?: defaultViewModelProviderFactory, defaultViewModelCreationExtras)[VM::class.java] }
