package keys;

import java.util.List;

/** The key of a lazy list's item by index: the item key function applied to items[index] (B.X_2 under this name). */
public final class IndexedKey extends B.X_2 {
    public IndexedKey(int id, Object key, List items) {
        super(id, key, items);
    }
}
