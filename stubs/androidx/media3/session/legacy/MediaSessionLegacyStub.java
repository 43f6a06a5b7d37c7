// Stand-in for media3's MediaSessionLegacyStub: holds the legacy session (a).
package androidx.media3.session.legacy;

public final class MediaSessionLegacyStub {
    public final MediaSessionCompat a;

    public MediaSessionLegacyStub(MediaSessionCompat session) {
        this.a = session;
    }
}
