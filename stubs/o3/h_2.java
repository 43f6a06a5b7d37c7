// Stand-in for kotlin.text.Regex under its optimized name, over the real Regex: field i is its Pattern, a(input) is find(input).
package o3;

import java.util.regex.Pattern;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class h_2 implements text.TextPattern, text.TextRegex {
    public final Regex regex;
    public final Pattern i;

    public h_2(String pattern) { this(new Regex(pattern)); }

    /** Regex(pattern, option) with the option given by its ordinal (0 = IGNORE_CASE). */
    public h_2(String pattern, int option) { this(new Regex(pattern, RegexOption.values()[option])); }

    private h_2(Regex regex) {
        this.regex = regex;
        this.i = regex.toPattern();
    }

    public f_2 a(CharSequence input) { return f_2.of(regex.find(input, 0)); }

    @Override
    public String toString() { return regex.toString(); }
}
