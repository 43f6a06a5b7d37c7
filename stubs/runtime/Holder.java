// Stand-in name for Compose's MutableState in the readable files.
package runtime;

public interface Holder<T> extends app.music.ui.Holder {
}
