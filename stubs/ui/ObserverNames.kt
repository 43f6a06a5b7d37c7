// Stand-in names in package ui for Compose internals that CleanupTask undoes: an observer and its owner's registry, a node with its
// children and the keys of its active items, an item and the state that refers to it.
package ui

interface Observer

class ObserverRegistry {
    @JvmField val observers = LinkedHashSet<Observer>()
    fun register(observer: Observer) { observers.add(observer) }
    fun unregister(observer: Observer) { observers.remove(observer) }
}

class ObserverOwner {
    @JvmField val registry = ObserverRegistry()
}

class ItemKey(@JvmField val value: Any?)

class Item(@JvmField val key: ItemKey)

class ItemRef(@JvmField val state: androidx.compose.runtime.State<Item?>)

class Node {
    @JvmField val children = ArrayList<Node>()
    @JvmField val activeKeys = LinkedHashSet<ItemKey>()
}
