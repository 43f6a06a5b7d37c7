package library

/** The song details screen's (b_2.kt) names for library types: the loaded tags and a song's play stats. */
typealias TagSnapshot = app.library.CachedResponse
typealias PlayStats = app.library.SongStat

/** What b_2's abstract o0 is handed; nothing in the tree calls it, so it has no members. */
interface LibraryUpdate
