package app.music.ui

import app.library.Song
import state.Navigator
import viewmodel.MainViewModel

/** Saves the lyrics, bumps the save counter and reports whether they were saved or removed (blank). */
internal suspend fun SaveLyricsJob(host: MainViewModel, song: Song, lyrics: String, saveCountState: Navigator) {
    host.settings.saveLyrics(song, lyrics)
    // The counter rises only after saveLyrics returns.
    saveCountState.value = saveCountState.value + 1
    // Blank lyrics still go to saveLyrics; only the message differs.
    host.showMessage(
            if (lyrics.isBlank()) "Lyrics removed" else "Lyrics saved", null, null
    )
}
