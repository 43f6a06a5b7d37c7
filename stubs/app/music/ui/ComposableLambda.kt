// Stand-in name used without import in app.music.ui: Compose's ComposableLambdaImpl.
package app.music.ui

open class ComposableLambda(key: Int, block: Any?, tracked: Boolean) : O.a_2(key, block, tracked)
