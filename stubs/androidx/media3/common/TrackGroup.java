// Stand-in for androidx.media3.common.TrackGroup: formats of one track group (c = type, d = formats).
package androidx.media3.common;

public final class TrackGroup {
    public final int length;
    public final int c;
    public final j1.p_2[] d;

    public TrackGroup(j1.p_2... formats) {
        this.d = formats.clone();
        this.length = formats.length;
        this.c = formats.length == 0 ? C.TRACK_TYPE_UNKNOWN : j1.O_2.g(formats[0].sampleMimeType);
    }

    public Format getFormat(int index) {
        return d[index];
    }
}
