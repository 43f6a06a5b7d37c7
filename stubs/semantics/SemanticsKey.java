// Stand-in name for Compose's SemanticsPropertyKey in the semantics.* files: setValue(receiver, value).
package semantics;

public interface SemanticsKey {
    void setValue(Object receiver, Object value);
}
