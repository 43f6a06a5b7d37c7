// Stand-in for androidx.lifecycle's CreationExtras: a typed map handed to a ViewModelProvider.Factory.
package androidx.lifecycle.viewmodel

abstract class CreationExtras {
    internal val map = LinkedHashMap<Key<*>, Any?>()

    interface Key<T>

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: Key<T>): T? = map[key] as T?

    object Empty : CreationExtras()
}

class MutableCreationExtras(initial: CreationExtras = Empty) : CreationExtras() {
    init { map.putAll(initial.map) }
    operator fun <T> set(key: Key<T>, value: T) { map[key] = value }
}
