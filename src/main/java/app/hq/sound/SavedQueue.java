/*
 * Immutable record of a queue to restore: its songs, the selected index, a position in
 * milliseconds and an optional PlaySource. It compares and hashes by those four values. It also
 * carries a shared static SuspendRunner built with 10.
 */
package app.hq.sound;

import runner.SuspendRunner;

import g3.h_2;

import hashing.HashCombiner;
import inthash.IntHasher;

import java.util.List;

public final class SavedQueue {
        /**
         * Created once when the class loads and shared by every use of SavedQueue.RUNNER.
         */
        public static final SuspendRunner RUNNER = new SuspendRunner(10);
        public final List songs;
        public final int index;
        public final long positionMs;
        public final PlaySource source;

        public SavedQueue(List songs, int index, long positionMs, PlaySource source) {
            h_2.e("songs", songs);
            this.songs = songs;
            this.index = index;
            this.positionMs = positionMs;
            this.source = source;
        }


        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SavedQueue)) {
                return false;
            }
            SavedQueue savedQueue = (SavedQueue) obj;
            // songs and source are compared with h_2.a, and index and positionMs with !=.
            if (!h_2.a(this.songs, savedQueue.songs)) {
                return false;
            }
            if (this.index != savedQueue.index) {
                return false;
            }
            if (this.positionMs != savedQueue.positionMs) {
                return false;
            }
            if (!h_2.a(this.source, savedQueue.source)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int combine = IntHasher.combine(this.index, this.songs.hashCode() * 31, 31);
            int combineLong = HashCombiner.combineLong(this.positionMs, combine, 31);
            PlaySource playSource = this.source;
            // A null source adds 0, so two queues that differ only by one having a null source can
            // hash the same.
            return combineLong + (playSource == null ? 0 : playSource.hashCode());
        }

        public final String toString() {
            return "SavedQueue(songs=" + this.songs + ", index=" + this.index + ", positionMs=" +
                    this.positionMs + ", source=" + this.source + ")";
        }
    }
