// Stand-in name for Compose's MutableState in app.common code.
package app.common

interface Holder<T> : app.state.Slot<T>
