package library

/** The library repository under the name the setup screen gives it. */
typealias MusicRepository = app.library.LibraryRepository
