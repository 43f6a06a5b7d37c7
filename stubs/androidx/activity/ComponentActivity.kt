// Stand-in for androidx.activity's ComponentActivity: an Activity with a ViewModelStore, creation extras, an activity-result registry and the composition of setContent.
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composition
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

open class ComponentActivity : Activity(), ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private var store: ViewModelStore? = null

    override val viewModelStore: ViewModelStore
        get() = store ?: ViewModelStore().also { store = it }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelProvider.AndroidViewModelFactory(application)

    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().also { it[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] = application }

    /** The composition setContent made (null before). */
    var composition: Composition? = null
        internal set

    /** True between onResume and onPause. */
    var isActivityResumed = false
        private set

    val activityResultRegistry = ActivityResultRegistry(this)

    /** Back goes to the last enabled BackHandler of the content, then to added callbacks, then finishes the activity. */
    val onBackPressedDispatcher = OnBackPressedDispatcher({ composition?.backHandlers?.lastOrNull { it.enabled }?.onBack }) { super.onBackPressed() }

    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState) }
    override fun onResume() { super.onResume(); isActivityResumed = true }
    override fun onPause() { isActivityResumed = false; super.onPause() }

    override fun onDestroy() {
        composition?.dispose(); composition = null
        if (!isChangingConfigurations) store?.clear()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data)
    }
}

/** Back callbacks: the content's BackHandler first, then the last enabled callback added, else [fallback]. */
class OnBackPressedDispatcher(private val contentHandler: () -> (() -> Unit)?, private val fallback: () -> Unit) {
    private val callbacks = ArrayList<OnBackPressedCallback>()
    fun addCallback(callback: OnBackPressedCallback) { callbacks.add(callback) }
    fun hasEnabledCallbacks(): Boolean = contentHandler() != null || callbacks.any { it.isEnabled }
    fun onBackPressed() {
        contentHandler()?.let { it(); return }
        val cb = callbacks.lastOrNull { it.isEnabled }
        if (cb != null) cb.handleOnBackPressed() else fallback()
    }
}

abstract class OnBackPressedCallback(var isEnabled: Boolean) {
    abstract fun handleOnBackPressed()
}
