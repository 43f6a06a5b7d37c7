/*
 * Immutable sleep-timer settings. endAt is measured on the SystemClock.elapsedRealtime clock,
 * endOfSong is a flag, and fade and minutes are also stored. copy builds a changed instance from a
 * bit mask, remainingMillis gives the time left on that clock, and isActive reports whether either
 * kind of stop is set.
 */
package app.hq.sound;

import android.os.SystemClock;

import hashing.HashCombiner;

public final class SleepState {

        public final long endAt;
        public final boolean endOfSong;
        public final boolean fade;
        public final int minutes;

        public SleepState(long endAt, boolean endOfSong, boolean fade, int minutes) {
            this.endAt = endAt;
            this.endOfSong = endOfSong;
            this.fade = fade;
            this.minutes = minutes;
        }

        // Bits of mask select which fields are taken from sleepState instead of the arguments
        public static SleepState copy(SleepState sleepState, long endAt, boolean endOfSong, boolean fade, int minutes, int mask) {
            // A set bit keeps the old field. With mask 4, only fade comes from sleepState and
            // endAt, endOfSong and minutes come from the arguments.
            long newEndAt = (mask & 1) != 0 ? sleepState.endAt : endAt;
            boolean newEndOfSong = (mask & 2) != 0 ? sleepState.endOfSong : endOfSong;
            boolean newFade = (mask & 4) != 0 ? sleepState.fade : fade;
            int newMinutes = (mask & 8) != 0 ? sleepState.minutes : minutes;
            return new SleepState(newEndAt, newEndOfSong, newFade, newMinutes);
        }

        public static long remainingMillis(SleepState sleepState) {
            // With endAt 5000 and elapsedRealtime 7000, the difference is -2000 and 0 is returned.
            // An endAt of 0 also gives 0 once the clock passes it.
            long remaining = sleepState.endAt -  SystemClock.elapsedRealtime();
            if (remaining < 0L) {
                return 0L;
            }
            return remaining;
        }

        public final boolean isEndOfSong() {
            return this.endOfSong;
        }

        public final boolean isActive() {
            // An endAt of 0 or less with endOfSong false counts as inactive. This is the state
            // clearSleepTimer produces.
            return this.endAt > 0L || this.endOfSong;
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SleepState) {
                    SleepState other = (SleepState) obj;
                    return this.endAt == other.endAt && this.endOfSong == other.endOfSong && this.fade == other.fade && this.minutes == other.minutes;
                }
                return false;
            }
            return true;
        }

    public final int hashCode() {

        // minutes is added unmultiplied as the final step, after endAt, endOfSong and fade are
        // folded with 31.
        return Integer.hashCode(this.minutes) + HashCombiner.combineBoolean(HashCombiner.combineBoolean((Long.hashCode(this.endAt) * 31), 31, this.endOfSong), 31, this.fade);
        }

        public final String toString() {
            return "SleepState(endAt=" + this.endAt + ", endOfSong=" + this.endOfSong + ", fade=" + this.fade + ", minutes=" + this.minutes + ")";
        }

    }
