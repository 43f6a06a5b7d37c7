// Stand-in for Compose's lazy-item content lambda (itemcontent.ItemBody): composes the provider's item at its index and key.
package itemcontent

class ItemBody(private val index: Int, private val key: Any?, private val provider: lazy.ItemsProvider) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        provider.Item(index, key, composer, 0)
        return Unit
    }
}
