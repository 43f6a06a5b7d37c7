// Stand-in for kotlin.text.MatchResult under its optimized name: a() is groupValues, b() is range.
package o3;

import kotlin.text.MatchResult;

public final class f_2 {
    public final MatchResult match;

    private f_2(MatchResult match) { this.match = match; }

    static f_2 of(MatchResult match) { return match == null ? null : new f_2(match); }

    public e_2 a() { return new e_2(match.getGroupValues()); }

    public l3.d_2 b() { return new l3.d_2(match.getRange().getFirst(), match.getRange().getLast(), 1); }

    public f_2 next() { return of(match.next()); }

    @Override
    public String toString() { return match.getValue(); }
}
