@file:JvmName("ControlFunctions")

package controls

import playerstate.LibraryListState

/**
 * The alphabet rail's jump: [target] is the position within the rail's rows, which start [offset] rows down the list;
 * [current] keeps the row jumped to (the rail marks its letter), and the list scrolls there.
 */
@Suppress("UNCHECKED_CAST")
fun scrollToEntry(offset: Int, state: LibraryListState, current: runtime.MutableValueHolder<*>, target: Int) {
    (current as runtime.MutableValueHolder<Any?>).setValue(target)
    state.scrollTo(offset + target)
}
