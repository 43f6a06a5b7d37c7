// Invented name for kotlin.collections.SetsKt's plus and minus of one element.
package collections;

import java.util.Set;

public final class SetOps {
    private SetOps() {}

    public static Set minus(Set set, Object element) { return kotlin.collections.SetsKt.minus(set, element); }

    public static Set plus(Set set, Object element) { return kotlin.collections.SetsKt.plus(set, element); }
}
