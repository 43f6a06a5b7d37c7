package app.music.viewmodel

/**
 * What the library list shows (FilterLazyListBuilder mode 1 picks by ordinal): ordinal 2 the artists, 3 all songs, the
 * others the music folders. Albums are the album grid (AlbumGridContent), not this list. The library's pills pick one
 * (UiAction 7 sets the screen's library choice).
 */
enum class FilterMode : app.library.LibraryChoice { Folders, Albums, Artists, Songs }
