// Stand-in for Compose's Composer.Empty marker and structuralEqualityPolicy (one class under the code's names G.V_2, runtime.Sentinel, runtime.Marker).
package androidx.compose.runtime

/** A mutation policy decides when a state write is a change. */
interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

class SentinelValue private constructor(private val name: String) : G.V_2, runtime.Sentinel, runtime.Marker,
    SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = when (this) {
        REFERENTIAL -> a === b
        NEVER -> false
        else -> a == b
    }
    override fun toString() = name

    companion object {
        @JvmField val EMPTY = SentinelValue("Empty")
        @JvmField val STRUCTURAL = SentinelValue("StructuralEqualityPolicy")
        @JvmField val REFERENTIAL = SentinelValue("ReferentialEqualityPolicy")
        @JvmField val NEVER = SentinelValue("NeverEqualPolicy")
    }
}

interface CompositionLocalMap

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = SentinelValue.STRUCTURAL as SnapshotMutationPolicy<T>
@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = SentinelValue.REFERENTIAL as SnapshotMutationPolicy<T>
@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = SentinelValue.NEVER as SnapshotMutationPolicy<T>
