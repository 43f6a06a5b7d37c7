/*
 * Smart playlist rule carrying a day count; equality and hashing depend only on that count.
 */
package app.library;

public final class NotPlayedInRule implements SmartRule {
    public final int days;

    public NotPlayedInRule(int i) {
        this.days = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another NotPlayedInRule with the same days is equal.
        return (obj instanceof NotPlayedInRule) && this.days == ((NotPlayedInRule) obj).days;
    }

    public final int hashCode() {
        return Integer.hashCode(this.days);
    }

    public final String toString() {
        return "NotPlayedIn(days=" + this.days + ")";
    }
}
