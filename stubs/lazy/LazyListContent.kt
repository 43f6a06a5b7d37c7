// Stand-in name for Compose's LazyListScope in package lazy.
package lazy

interface LazyListContent : v.h_2 {
    fun items(count: Int, key: Any?, contentType: Any?, content: Any?) = addItems(count, key, contentType, content)
}
