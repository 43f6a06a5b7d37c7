// Stand-ins for Compose's lazy-layout internals named in EntityInserter.kt: ItemsProvider (LazyLayoutItemProvider) and ItemRestart (the restart block of an item's group).
package lazy

interface ItemsProvider {
    /** Composes item [index] with [key]. */
    fun Item(index: Int, key: Any?, composer: Any?, changed: Int)
}

/** The restart block of saveableItemContent; kept only, since this stand-in recomposes from the root. */
class ItemRestart(val provider: ItemsProvider, val holder: Any?, val index: Int, val key: Any?, val changed: Int)
