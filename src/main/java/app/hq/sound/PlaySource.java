/*
 * Identifies where playback came from by kind, name and album id, with value equality.
 * PlaySourceParser.parse rebuilds one from a separator-joined string, and the static parser field
 * exposes that parser.
 */
package app.hq.sound;

import hashing.StringHashes;

public final class PlaySource {
    public static final PlaySourceParser parser = new PlaySourceParser();

    public PlaySource(String kind, String name, long albumId) {
        this.kind = kind;
        this.name = name;
        this.albumId = albumId;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getName() {
        return this.name;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaySource)) {
            return false;
        }
        PlaySource playSource = (PlaySource) obj;
        return lang.RuntimeChecks.areEqual(this.kind, playSource.kind) && lang.RuntimeChecks.areEqual(this.name, playSource.name) && this.albumId == playSource.albumId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines kind, then name, then albumId. kind must be non-null here, because its hashCode
        // is called directly, while equals compares it through areEqual.
        return Long.hashCode(this.albumId) + StringHashes.combine(this.name, this.kind.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PlaySource(kind=" + this.kind + ", name=" + this.name + ", albumId=" + this.albumId + ")";
    }

    public final String kind;
    public final String name;
    /**
     * Set to -1 when the source is parsed from text whose third field is not a number.
     */
    public final long albumId;
}
