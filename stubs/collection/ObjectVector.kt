// Stand-in name for Compose's MutableVector in package collection: a growable array (add, addAll at an index, removeAt).
package collection

class ObjectVector<T>(initial: Array<T?>) {
    private val items = ArrayList<T>(initial.size)
    val size: Int get() = items.size
    fun add(item: T): Boolean = items.add(item)
    fun addAll(index: Int, elements: List<T>): Boolean = items.addAll(index, elements)
    fun isNotEmpty(): Boolean = items.isNotEmpty()
    fun removeAt(index: Int): T = items.removeAt(index)
}
