package adapters;

import java.util.List;

/** The key of a lazy list's item by index: the item key function applied to items[index] (B.X_2 under this name). */
public final class KeyedLambda extends B.X_2 {
    public KeyedLambda(int id, Object key, List items) {
        super(id, key, items);
    }
}
