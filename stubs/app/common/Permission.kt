// Stand-in name for Compose's updateChangedFlags (RecomposeScopeImplKt) as ReducerLambda calls it.
package app.common

object Permission {
    @JvmStatic fun changedFlags(flags: Int): Int = runtime.Permission.updateChangedFlags(flags)
}
