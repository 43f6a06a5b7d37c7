// Stand-in for androidx.lifecycle's ViewModel, AndroidViewModel, viewModelScope, ViewModelStore, ViewModelProvider and CreationExtras.
package androidx.lifecycle

import android.app.Application
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

abstract class ViewModel {
    private val closeables = LinkedHashMap<String, Closeable>()
    @Volatile private var cleared = false

    protected open fun onCleared() {}

    fun addCloseable(key: String, closeable: Closeable) = synchronized(closeables) {
        if (cleared) closeable.close() else closeables[key] = closeable
    }
    @Suppress("UNCHECKED_CAST")
    fun <T : Closeable> getCloseable(key: String): T? = synchronized(closeables) { closeables[key] as T? }

    /** Clears the model: its closeables (the viewModelScope among them) are closed, then onCleared runs. */
    fun clear() {
        cleared = true
        val all = synchronized(closeables) { ArrayList(closeables.values).also { closeables.clear() } }
        for (c in all) c.close()
        onCleared()
    }
}

open class AndroidViewModel(private val application: Application) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    open fun <T : Application> getApplication(): T = application as T
}

/** The viewModelScope: Main dispatcher, cancelled when the model is cleared. */
class CloseableCoroutineScope(context: CoroutineContext) : CoroutineScope, Closeable, i1.a_2 {
    override val coroutineContext: CoroutineContext = context
    override fun close() = coroutineContext.cancel()
}

/** viewModelScope under its obfuscated name. */
object O_2 {
    @JvmStatic fun f(viewModel: ViewModel): CloseableCoroutineScope = viewModel.viewModelScope as CloseableCoroutineScope
    /** The same, for a model the caller holds under one of its interfaces. */
    @JvmStatic fun f(viewModel: Any): CloseableCoroutineScope = f(viewModel as ViewModel)
}

class ViewModelStore {
    private val map = LinkedHashMap<String, ViewModel>()
    fun put(key: String, viewModel: ViewModel) { map.put(key, viewModel)?.clear() }
    operator fun get(key: String): ViewModel? = map[key]
    fun keys(): Set<String> = HashSet(map.keys)
    fun clear() { for (vm in map.values) vm.clear(); map.clear() }
}

interface ViewModelStoreOwner {
    val viewModelStore: ViewModelStore
}

interface HasDefaultViewModelProviderFactory {
    val defaultViewModelProviderFactory: ViewModelProvider.Factory
    val defaultViewModelCreationExtras: CreationExtras
}

class ViewModelProvider(private val store: ViewModelStore, private val factory: Factory,
                        private val extras: CreationExtras = CreationExtras.Empty) {
    constructor(owner: ViewModelStoreOwner, factory: Factory) : this(owner.viewModelStore, factory,
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)

    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T =
            throw UnsupportedOperationException("Factory.create(String) is unsupported. This Factory requires CreationExtras.")
        fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)
    }

    /** Makes a model with its (Application) or () constructor. */
    open class AndroidViewModelFactory(private val application: Application? = null) : Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // With no application from either source, an AndroidViewModel class falls to its
            // no-argument constructor; the real factory throws IllegalArgumentException for it and
            // wraps reflection failures in RuntimeException.
            val app = application ?: extras[APPLICATION_KEY]
            return if (app != null && AndroidViewModel::class.java.isAssignableFrom(modelClass))
                modelClass.getConstructor(Application::class.java).newInstance(app)
            else modelClass.getDeclaredConstructor().newInstance()
        }
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create(modelClass, CreationExtras.Empty)

        companion object {
            @JvmField val APPLICATION_KEY = object : CreationExtras.Key<Application> {}
        }
    }

    /**
     * Uses the binary name, so local and anonymous classes work here; the real get throws for
     * classes without a canonical name.
     */
    operator fun <T : ViewModel> get(modelClass: Class<T>): T = get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.name, modelClass)

    @Suppress("UNCHECKED_CAST")
    operator fun <T : ViewModel> get(key: String, modelClass: Class<T>): T {
        val existing = store[key]
        if (modelClass.isInstance(existing)) return existing as T
        // The extras go through unchanged; the real provider first adds the model's key under
        // VIEW_MODEL_KEY.
        val made = factory.create(modelClass, extras)
        store.put(key, made)
        return made
    }
}
