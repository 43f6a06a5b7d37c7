/*
 * Runs the lrclib.net lookup on the IO dispatcher and branches on its five outcomes: a hit is
 * saved, counted and announced, while each other outcome writes an explanation into statusState.
 * Afterwards, any text held in statusState is also shown as a message with its trailing full stops
 * trimmed, and finishedState is set to false last.
 */
package app.music.ui

import app.library.Busy
import app.library.Found
import app.library.Instrumental
import app.library.LrcLibLookup
import app.library.NetworkError
import app.library.NotFound
import app.library.Song
import app.library.lyricsQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.Holder
import state.Navigator
import viewmodel.MainViewModel

/** Looks the song's words up at lrclib.net and stores them when found; otherwise the status tells why not. */
internal suspend fun FetchLyricsJob(
        song: Song, host: MainViewModel, saveCountState: Navigator,
        statusState: Holder, finishedState: Holder,
) {
    val query = lyricsQuery(song)
    // An artist X gives " by X", while a null artist leaves the suffix empty, so the messages name
    // only the quoted title.
    val describing = query.artist?.let { " by $it" } ?: ""
    val writing = "“${query.title}”$describing"
    when (val result = withContext(Dispatchers.IO) { LrcLibLookup(song) }) {
        is Found -> {
            host.settings.saveLyrics(song, result.lyrics)
            // The counter is raised after every save, as SaveLyricsJob also does.
            saveCountState.value = saveCountState.value + 1
            host.showMessage(if (result.timed) "Found, and timed to the song" else "Found the words, without timings", null, null)
        }
        Instrumental -> statusState.value = "lrclib.net lists $writing as an instrumental: no words."
        NotFound ->
                statusState.value = "lrclib.net has nothing for $writing at this length. If the name looks wrong, fix the song's title and artist, or add the words by hand."
        NetworkError -> statusState.value = "Couldn't reach lrclib.net. Check the internet connection and try again."
        Busy -> statusState.value = "lrclib.net is busy. Try again in a moment."
    }
    (statusState.value as String?)?.let { host.showMessage(it.trimEnd('.'), null, null) }
    finishedState.value = false
}
