package library

/** A scan root (its folder, song count and whether it counts as music) under the name the setup screen gives it. */
typealias MusicFolder = app.library.ScanRoot
