package app.library

/** A length in milliseconds as m:ss (LyricsApi.formatDuration) under the top-level name Now playing imports. */
fun formatDuration(ms: Long): String = LyricsApi.formatDuration(ms)
