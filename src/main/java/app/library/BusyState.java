/*
 * Stateless singleton load state for busy; any two BusyState objects are equal, so checks compare
 * by type alone.
 */
package app.library;

public final class BusyState implements LoadState {
    public static final BusyState instance = new BusyState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusyState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash agrees with equals for every instance.
        return -272616970;
    }

    @Override
    public final String toString() {
        return "Busy";
    }
}
