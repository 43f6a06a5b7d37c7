/*
 * Immutable snapshot of player state that PlaybackController publishes through its state flow.
 * Identity fields (ids, index, order, orderPos, shuffle) also go to the QueueState superclass, and
 * this class keeps its own copies alongside connection, playback, repeat, duration and sample-rate
 * data. Value equality and hashing cover all ten fields, so a flow holding this state treats two
 * snapshots with equal contents as equal.
 */
package app.hq.sound;

import S2.n_2;
import S2.v_2;

import hashing.HashCombiner;
import inthash.IntHasher;

import g3.h_2;

import java.util.List;

public final class PlayerUiState extends player.QueueState {
        public final boolean isConnected;
        public final List ids;
        public final int index;
        public final List order;
        public final int orderPos;
        public final boolean playing;
        public final boolean shuffle;
        public final int repeat;
        public final long durationMs;
        public final int sampleRate;


        public PlayerUiState() {
            // Default snapshot used after a disconnect: isConnected and playing are false, index
            // and orderPos are -1, and repeat, durationMs and sampleRate are 0.
            this(false, v_2.i, -1, v_2.i, -1, false, false, 0, 0L, 0);
        }

        public PlayerUiState(boolean isConnected, List ids, int index,
                             List order, int orderPos, boolean playing,
                             boolean shuffle, int repeat, long durationMs, int sampleRate) {
            // The superclass gets the same list instances stored below, so both views share them.
            super(ids, index, order, orderPos, shuffle);
            h_2.e("ids", ids);
            this.isConnected = isConnected;
            this.ids = ids;
            this.index = index;
            this.order = order;
            this.orderPos = orderPos;
            this.playing = playing;
            this.shuffle = shuffle;
            this.repeat = repeat;
            this.durationMs = durationMs;
            this.sampleRate = sampleRate;
        }

        public final boolean isConnected() {
            return this.isConnected;
        }


        public final Long getCurrentId() {
            // Looks up the entry at index in ids through n_2.c0, so the result depends on index,
            // which is -1 in the default state.
            return (Long) n_2.c0(this.index, this.ids);
        }

        public final boolean hasIds() {
            // Reports whether the ids list has any entries, not whether index points at one.
            return !this.ids.isEmpty();
        }

        public final boolean isPlaying() {
            return this.playing;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PlayerUiState)) {
                return false;
            }
            PlayerUiState playerUi = (PlayerUiState) obj;
            // ids and order are compared with h_2.a. The other eight fields are compared directly
            // with !=.
            if (this.isConnected != playerUi.isConnected || !h_2.a(this.ids, playerUi.ids) || this.index != playerUi.index || !h_2.a(this.order, playerUi.order) || this.orderPos != playerUi.orderPos || this.playing != playerUi.playing || this.shuffle != playerUi.shuffle || this.repeat != playerUi.repeat || this.durationMs != playerUi.durationMs || this.sampleRate != playerUi.sampleRate) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // The hash starts from isConnected multiplied by 31 and then folds in the remaining
            // nine fields in the order equals checks them.
            int hash = Boolean.hashCode(this.isConnected) * 31;

            int hash1 = IntHasher.combine(this.index, (hash + this.ids.hashCode()) * 31, 31);
            int hash2 = IntHasher.combine(this.orderPos, (hash1 + this.order.hashCode()) * 31, 31);
            int combineBoolean =
                    HashCombiner.combineBoolean(HashCombiner.
                                    combineBoolean(hash2, 31, this.playing),
                            31, this.shuffle);
            int hash3 = IntHasher.combine(this.repeat, combineBoolean, 31);
            int combineLong = HashCombiner.combineLong(this.durationMs, hash3, 31);
            return Integer.hashCode(this.sampleRate) + combineLong;
        }

        public final String toString() {
            // The printed label is "PlayerUi", not the class name, which matters when searching
            // logs.
            return "PlayerUi(connected=" + this.isConnected + ", ids=" + this.ids + ", index=" +
                    this.index + ", order=" + this.order + ", orderPos=" + this.orderPos +
                    ", playing=" + this.playing + ", shuffle=" + this.shuffle + ", repeat=" +
                    this.repeat + ", durationMs=" +
                    this.durationMs + ", sampleRate=" + this.sampleRate + ")";
        }

}
