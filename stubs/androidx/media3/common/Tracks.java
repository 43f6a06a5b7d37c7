// Stand-in for androidx.media3.common.Tracks: the track groups of the current item (a = groups); every instance is a j1.q0_2.
package androidx.media3.common;

import java.util.List;

public abstract class Tracks {
    public static final Tracks EMPTY = new j1.q0_2(java.util.Collections.emptyList());

    /** The groups (getGroups()). */
    public final L2.I_2 a;

    protected Tracks(List<j1.p0_2> groups) {
        this.a = L2.I_2.copyOf(groups);
    }

    public final L2.I_2 getGroups() {
        return a;
    }

    public final boolean isEmpty() {
        return a.isEmpty();
    }

    /** Tracks.Group: a = length, b = the TrackGroup. */
    public abstract static class Group {
        public final int a;
        public final TrackGroup b;

        protected Group(TrackGroup trackGroup) {
            this.b = trackGroup;
            this.a = trackGroup.length;
        }

        public final int getType() {
            return b.c;
        }

        public final Format getTrackFormat(int index) {
            return b.d[index];
        }

        public final TrackGroup getMediaTrackGroup() {
            return b;
        }
    }
}
