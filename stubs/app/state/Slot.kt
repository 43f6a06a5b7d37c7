// Stand-in name for Compose's MutableState in app.state code.
package app.state

interface Slot<T> : androidx.compose.runtime.MutableState<T>
