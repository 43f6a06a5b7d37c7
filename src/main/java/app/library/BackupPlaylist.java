/*
 * Immutable playlist snapshot for backup: a name, a creation time, an optional rule string and a
 * song list. equals and hashCode compare all four fields, so two separately built backups with the
 * same content are equal.
 */
package app.library;

import g3.h_2;
import n.a_2;

import java.util.ArrayList;

public final class BackupPlaylist {
    public final String name;
    public final long createdAt;

    public final String rule;

    /**
     * Stored exactly as passed in, with no copy, so later changes to the caller's list also change
     * this object's equals and hashCode results.
     */
    public final ArrayList songs;

    public BackupPlaylist(String name, long createdAt, String rule, ArrayList songs) {
        h_2.e("name", name);
        this.name = name;
        this.createdAt = createdAt;
        this.rule = rule;
        this.songs = songs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BackupPlaylist)) {
                return false;
            }
            BackupPlaylist playlist = (BackupPlaylist) other;
            if (!h_2.a(this.name, playlist.name) || this.createdAt != playlist.createdAt || !h_2.a(this.rule, playlist.rule) || !this.songs.equals(playlist.songs)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        int withCreatedAt = a_2.c(this.createdAt, result, 31);
        String ruleValue = this.rule;
        // A null rule adds 0 before the final multiply. The songs hash is added last and is not
        // multiplied.
        return this.songs.hashCode() + ((withCreatedAt + (ruleValue == null ? 0 : ruleValue.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "BackupPlaylist(name=" + this.name + ", createdAt=" + this.createdAt + ", rule=" + this.rule + ", songs=" + this.songs + ")";
    }
}
