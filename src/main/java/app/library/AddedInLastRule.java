/*
 * Smart playlist rule holding a day count; it is compared and hashed by that count alone.
 */
package app.library;

public final class AddedInLastRule implements SmartRule {
    public final int days;

    public AddedInLastRule(int i) {
        this.days = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A rule of another type is never equal, even with the same days.
        return (obj instanceof AddedInLastRule) && this.days == ((AddedInLastRule) obj).days;
    }

    public final int hashCode() {
        return Integer.hashCode(this.days);
    }

    public final String toString() {
        return "AddedInLast(days=" + this.days + ")";
    }
}
