// Stand-in for androidx.activity's ActivityResultLauncher.
package androidx.activity.result

abstract class ActivityResultLauncher<I> {
    open fun launch(input: I) = launch(input, null)
    /**
     * Options is typed Any? here, where androidx takes an ActivityOptionsCompat.
     */
    abstract fun launch(input: I, options: Any?)
    abstract fun unregister()
}
