// Stand-in for Compose's SnapshotStateList under its obfuscated name: a list that asks for a recomposition when it changes.
package Q

import androidx.compose.runtime.Recomposer

open class s_2<T> : java.util.AbstractList<T>(), java.util.RandomAccess {
    private val items = java.util.Collections.synchronizedList(ArrayList<T>())

    override val size: Int get() = items.size
    override fun get(index: Int): T = items[index]
    override fun set(index: Int, element: T): T { val old = items.set(index, element); if (old !== element) changed(); return old }
    override fun add(index: Int, element: T) { items.add(index, element); changed() }
    override fun removeAt(index: Int): T { val old = items.removeAt(index); changed(); return old }
    override fun clear() { if (items.isNotEmpty()) { items.clear(); changed() } }

    private fun changed() { modCount++; Recomposer.invalidate() }

    fun toList(): List<T> = synchronized(items) { ArrayList(items) }
}
