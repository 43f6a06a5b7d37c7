// Stand-in for kotlin.text.LinesIterator under its optimized name: the lines of a text, as lines() splits them.
package o3;

import java.util.Iterator;

public final class d_2 implements Iterator<String> {
    private final Iterator<String> lines;

    public d_2(CharSequence text) { this.lines = kotlin.text.StringsKt.lineSequence(text).iterator(); }

    @Override
    public boolean hasNext() { return lines.hasNext(); }

    @Override
    public String next() { return lines.next(); }
}
