// Stand-in name for a Compose state that is set with a flag (state.StateTarget): setValue(value, notify).
package state

interface StateTarget {
    fun setValue(value: Any?, notify: Boolean)
}
