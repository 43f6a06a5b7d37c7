package library;

import java.util.function.BiFunction;

/**
 * The counting lambda the up-next sheet hands to HashMap.merge (kind 1 = Integer::sum): the next
 * occurrence number of a song id.
 */
public final class Combiner implements BiFunction<Object, Object, Object> {
    public final int kind;

    public Combiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object a, Object b) {
        return ((Integer) a) + ((Integer) b);
    }
}
