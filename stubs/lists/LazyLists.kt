// Stand-in name for Compose's LazyColumn in package lists.
package lists

object LazyLists {
    /**
     * Padding, reverseLayout, arrangement, alignment and userScrollEnabled are ignored here,
     * unlike Compose's LazyColumn.
     */
    @JvmStatic fun lazyColumn(modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Any?, arrangement: Any?, alignment: Any?,
                              userScrollEnabled: Boolean, content: Any?, composer: runtime.ComposerImpl, changed: Int, default: Int) =
        androidx.compose.foundation.lazy.emitLazyList("LazyColumn", modifier, state, content, composer)
}
