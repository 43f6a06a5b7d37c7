package library

/** The scanned library under the name the song screens give it. */
typealias LibraryState = app.library.MusicLibrary
