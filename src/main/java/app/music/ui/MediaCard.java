/*
 * Value class pairing a kind, title and subtitle with a cover Song, and comparing and hashing all
 * four fields.
 */
package app.music.ui;

import app.library.Song;

public final class MediaCard {
    public final String kind;
    public final Song cover;
    public final String subtitle;
    public final String title;

    public MediaCard(String kind, String title, String subtitle, Song cover) {
        // Only title, subtitle and cover pass through g3.h_2.e, under the names title, sub and
        // cover; kind gets no such check.
        g3.h_2.e("title", title);
        g3.h_2.e("sub", subtitle);
        g3.h_2.e("cover", cover);
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.cover = cover;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaCard)) {
            return false;
        }
        MediaCard mediaCard = (MediaCard) obj;
        if (!g3.h_2.a(this.kind, mediaCard.kind) || !g3.h_2.a(this.title, mediaCard.title) || !g3.h_2.a(this.subtitle, mediaCard.subtitle) || !g3.h_2.a(this.cover, mediaCard.cover)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds kind, title, subtitle and then cover with multiplier 31, the same fields that
        // equals compares.
        return this.cover.hashCode() + B.c0_2.a(this.subtitle, B.c0_2.a(this.title, this.kind.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The text form starts with Quad( and labels the subtitle as sub.
        return "Quad(kind=" + this.kind + ", title=" + this.title + ", sub=" + this.subtitle + ", cover=" + this.cover + ")";
    }
}
