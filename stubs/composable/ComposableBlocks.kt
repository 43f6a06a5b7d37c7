// Stand-in names for Compose's ComposableLambdaImpl (ComposableBlock) and rememberComposableLambda (ComposableBlocks.remember) in package composable.
package composable

open class ComposableBlock(key: Int, block: Any?, tracked: Boolean) : O.a_2(key, block, tracked)

object ComposableBlocks {
    @JvmStatic fun remember(key: Int, block: Any?, composer: runtime.ComposerImpl): O.a_2 = O.f_2.b(key, block, composer)
}
