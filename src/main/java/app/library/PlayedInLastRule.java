package app.library;

/**
 * Smart rule value identified solely by days for equality and hashing.
 */
public final class PlayedInLastRule implements SmartRule {
    public final int days;

    public PlayedInLastRule(int i) {
        this.days = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PlayedInLastRule) && this.days == ((PlayedInLastRule) obj).days;
    }

    public final int hashCode() {
        return Integer.hashCode(this.days);
    }

    public final String toString() {
        return "PlayedInLast(days=" + this.days + ")";
    }
}
