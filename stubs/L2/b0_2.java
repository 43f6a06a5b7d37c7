// Stand-in for Guava's RegularImmutableList under its short name L2.b0_2 (m = the empty list, ImmutableList.of()).
package L2;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class b0_2<E> extends I_2<E> {
    @SuppressWarnings("rawtypes")
    public static final b0_2 m = new b0_2<>(ImmutableList.of());

    b0_2(ImmutableList<E> delegate) {
        super(delegate);
    }

    public static <E> b0_2<E> copyOf(Collection<? extends E> elements) {
        if (elements instanceof I_2) {
            @SuppressWarnings("unchecked") I_2<E> list = (I_2<E>) elements;
            return new b0_2<>(list.delegate);
        }
        return new b0_2<>(ImmutableList.copyOf(elements));
    }
}
