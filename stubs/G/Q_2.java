// Stand-in for androidx.room's ObservedTableStates: how many observers watch each table, and whether the
// modification triggers must be synced (i, set by the open delegate after it re-creates the log table).
package G;

import java.util.concurrent.locks.ReentrantLock;

public final class Q_2 {
    public static final int NO_OP = 0;
    public static final int ADD = 1;
    public static final int REMOVE = 2;

    public final ReentrantLock j = new ReentrantLock();
    public boolean i;
    private final long[] observerCounts;
    private final boolean[] tracked;

    public Q_2(int tableCount) {
        observerCounts = new long[tableCount];
        tracked = new boolean[tableCount];
    }

    /** Counts one more observer on each table; a table that gains its first observer needs a sync. */
    public void onObserverAdded(int[] tableIds) {
        j.lock();
        try {
            for (int id : tableIds) {
                if (observerCounts[id]++ == 0) {
                    i = true;
                }
            }
        } finally {
            j.unlock();
        }
    }

    /** Counts one observer less on each table; a table that loses its last observer needs a sync. */
    public void onObserverRemoved(int[] tableIds) {
        j.lock();
        try {
            for (int id : tableIds) {
                if (--observerCounts[id] == 0) {
                    i = true;
                }
            }
        } finally {
            j.unlock();
        }
    }

    /**
     * The trigger action per table (ADD for every observed table, as the log may have been re-created;
     * REMOVE for a table tracked but no longer observed), or null when no sync is due.
     */
    public int[] takeSync() {
        j.lock();
        try {
            if (!i) {
                return null;
            }
            i = false;
            int[] actions = new int[observerCounts.length];
            for (int t = 0; t < actions.length; t++) {
                boolean observed = observerCounts[t] > 0;
                if (observed) {
                    actions[t] = ADD;
                } else if (tracked[t]) {
                    actions[t] = REMOVE;
                }
                tracked[t] = observed;
            }
            return actions;
        } finally {
            j.unlock();
        }
    }

    public boolean anyTracked() {
        j.lock();
        try {
            for (boolean t : tracked) {
                if (t) {
                    return true;
                }
            }
            return false;
        } finally {
            j.unlock();
        }
    }
}
