package app.music.tags

/** The tag field enum under the name LyricsLoadJob.kt uses. */
typealias TagField = app.library.FilterType
