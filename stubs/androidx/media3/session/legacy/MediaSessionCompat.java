// Stand-in for media3's legacy MediaSessionCompat: only the path to its token (h.j.j), which the legacy browser stub receives.
package androidx.media3.session.legacy;

public final class MediaSessionCompat {
    public final Impl h;

    public MediaSessionCompat(Object token) {
        this.h = new Impl(new Holder(token));
    }

    public static final class Impl {
        public final Holder j;

        Impl(Holder holder) {
            this.j = holder;
        }
    }

    public static final class Holder {
        /** The session token (a p2.P_2). */
        public final Object j;

        Holder(Object token) {
            this.j = token;
        }
    }
}
