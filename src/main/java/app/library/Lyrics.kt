package app.library

/** Parsed lyrics: timed lines (SyncedLyrics), untimed lines (PlainLyrics), or none (NoLyrics). */
interface Lyrics

/** No lyrics: no source was found, or the text held no line to show. */
object NoLyrics : Lyrics
