// Stand-in for Compose's SnapshotStateList: an observable list whose changes recompose the tree.
package androidx.compose.runtime.snapshots

class SnapshotStateList<T> : Q.s_2<T>()
