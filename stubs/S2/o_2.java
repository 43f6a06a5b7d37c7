// Facade for kotlin.collections.CollectionsKt (__CollectionsKt part) under its optimized name.
package S2;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {}

    public static l3.d_2 M(Collection items) { return new l3.d_2(0, items.size() - 1, 1); }

    public static int N(List list) { return CollectionsKt.getLastIndex(list); }

    public static void R() { CollectionsKt.throwIndexOverflow(); }
}
