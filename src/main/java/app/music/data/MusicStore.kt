package app.music.data

/** The view model under the name LyricsLoadJob.kt gives it (its `settings` is the lyrics store). */
typealias MusicStore = viewmodel.MainViewModel
