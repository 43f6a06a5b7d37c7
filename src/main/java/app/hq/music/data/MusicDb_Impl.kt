package app.hq.music.data

import androidx.room.InvalidationTracker
import app.library.MusicDbCallback
import app.library.QueueRepository

/** The generated side of [MusicDb]: its schema lives in [MusicDbCallback], its DAO in [QueueRepository]. */
class MusicDb_Impl : MusicDb() {
    private val queueRepository by lazy { QueueRepository(this) }

    override fun createOpenDelegate(): c1.f_2 = MusicDbCallback(this)

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, "SongStat", "PlayEvent", "QueueItem", "Kv", "Playlist", "PlaylistSong")

    override fun dao(): QueueRepository = queueRepository
}
