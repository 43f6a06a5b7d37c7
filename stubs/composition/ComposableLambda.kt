// Stand-in name for Compose's ComposableLambdaImpl in the readable files (a subclass of O.a_2).
package composition

open class ComposableLambda(key: Int, block: Any?, tracked: Boolean) : O.a_2(key, block, tracked)
