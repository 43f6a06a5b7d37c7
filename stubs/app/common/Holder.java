// Stand-in name for Compose's MutableState in app.common code.
package app.common;

public interface Holder<T> extends app.state.Slot<T> {
}
