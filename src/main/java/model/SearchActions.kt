package model

/** The matching songs of a search, which a songs top hit (SongsResult) plays (ActionRunner kind 3). */
class SongMatches(@JvmField val songs: List<app.library.Song>)

/** The order a song list is sorted by (ActionRunner kind 2): a comparator of its songs. */
fun interface SongOrder : Comparator<Any?>

/** The empty selection (ActionRunner kind 7 resets a screen's selection state to it); UiAction 5 sets the others. */
data object EmptySelection : app.music.ui.Selection
