/*
 * Enumerates where a song's lyrics come from, with None meaning no lyrics.
 */
package app.library;

public enum LyricsSource {
    Added,
    Sidecar,
    Embedded,
    None
}
