package app.library;

/**
 * Smart rule value. Equality and hash depend only on times, so equal counts give equal rules.
 */
public final class PlayedMoreThanRule implements SmartRule {
    public final int times;

    public PlayedMoreThanRule(int i) {
        this.times = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PlayedMoreThanRule) && this.times == ((PlayedMoreThanRule) obj).times;
    }

    public final int hashCode() {
        return Integer.hashCode(this.times);
    }

    public final String toString() {
        return "PlayedMoreThan(times=" + this.times + ")";
    }
}
