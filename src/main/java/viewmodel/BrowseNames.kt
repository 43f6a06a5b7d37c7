package viewmodel

/** The music permission under a name the view model can use (its own `app` field hides the package app). */
typealias MusicPermissions = app.music.library.Permissions
