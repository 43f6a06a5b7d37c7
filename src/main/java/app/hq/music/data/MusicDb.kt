package app.hq.music.data

import androidx.room.RoomDatabase

/** The app's database (version 1): play stats and events, the saved queue, key/values, playlists. */
abstract class MusicDb : RoomDatabase() {
    abstract fun dao(): MusicDao
}
