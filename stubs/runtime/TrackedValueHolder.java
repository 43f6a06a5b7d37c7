// Stand-in name for Compose's MutableState in the readable files.
package runtime;

public interface TrackedValueHolder<T> extends app.common.Holder<T> {
}
