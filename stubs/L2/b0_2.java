// Stand-in for Guava's RegularImmutableList under its short name L2.b0_2 (m = the empty list, ImmutableList.of()).
package L2;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class b0_2 extends I_2 {
    public static final b0_2 m = new b0_2(ImmutableList.of());

    b0_2(ImmutableList<Object> delegate) {
        super(delegate);
    }

    public static b0_2 copyOf(Collection<?> elements) {
        if (elements instanceof I_2) return new b0_2(((I_2) elements).delegate);
        return new b0_2(ImmutableList.<Object>copyOf(elements));
    }
}
