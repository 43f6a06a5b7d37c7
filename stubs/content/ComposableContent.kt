// Stand-in name for Compose's ComposableLambdaImpl in package content.
package content

open class ComposableContent(key: Int, block: Any?, tracked: Boolean) : O.a_2(key, block, tracked)
