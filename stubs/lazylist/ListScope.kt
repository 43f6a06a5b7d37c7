// Stand-in name for Compose's LazyListScope in package lazylist (items member, item static).
package lazylist

interface ListScope : v.h_2 {
    fun items(count: Int, key: Any?, contentType: Any?, content: Any?) = addItems(count, key, contentType, content)

    companion object {
        @JvmStatic fun item(scope: v.h_2, key: Any?, content: Any?, mask: Int) = scope.addItem(key, content)
    }
}
