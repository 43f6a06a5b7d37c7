// Stand-in names used without import in app.music.ui: Compose's LazyListScope (items, item$default) and item scopes.
package app.music.ui

interface LazyListScope : v.h_2 {
    fun items(count: Int, key: Any?, contentType: Any?, content: Any?) = addItems(count, key, contentType, content)

    companion object {
        @JvmStatic fun `item$default`(scope: v.h_2, key: Any?, content: Any?, mask: Int) = scope.addItem(key, content)
    }
}

interface ItemScope : v.c_2
interface AnimatedItemScope : v.c_2
