// Stand-in for Compose's text LocaleList under its obfuscated name (F0.b_2): field i the list of F0.a_2 locales.
package F0;

import java.util.Iterator;
import java.util.List;

public final class b_2 implements Iterable<a_2> {
    public final List<a_2> i;

    public b_2(List<a_2> locales) {
        this.i = locales;
    }

    @Override
    public Iterator<a_2> iterator() { return i.iterator(); }

    @Override
    public boolean equals(Object o) { return o instanceof b_2 && ((b_2) o).i.equals(i); }

    @Override
    public int hashCode() { return i.hashCode(); }
}
