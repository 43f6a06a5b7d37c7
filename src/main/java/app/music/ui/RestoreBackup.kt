/*
 * Reads the chosen file off the main thread, parses its JSON into BackupData, passes that to
 * rebuildStats, then reports the returned counts through showMessage.
 */
package app.music.ui

import android.content.Context
import android.net.Uri
import app.library.BackupData
import app.library.BackupPlaylist
import app.library.BackupStat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import viewmodel.MainViewModel

// reads the backup file the person picked and brings its playlists, plays and likes back
internal suspend fun restoreBackup(messenger: MainViewModel, context: Context, uri: Uri) {
    // A null text skips parsing, so it also ends in the not-a-backup message.
    val text = withContext(Dispatchers.IO) { ReadUriTextJob(context, uri) }
    val data = text?.let {
        try {
            val json = JSONObject(it)
            // A wrong or absent app marker returns null from let, which leads to the rejection
            // message below.
            if (json.optString("app") != "HQ Music") return@let null
            // Only version 1 passes; a missing version reads as 0 and is rejected.
            if (json.optInt("version", 0) !in 1..1) return@let null
            // Absent stats or playlists arrays become empty, so such a file restores zero of them
            // instead of failing.
            val stats = json.optJSONArray("stats") ?: JSONArray()
            val playlists = json.optJSONArray("playlists") ?: JSONArray()
            BackupData(
                json.optLong("madeAt"),
                ArrayList<Any?>(List(stats.length()) { i ->
                    stats.getJSONObject(i).let { item ->
                        BackupStat(
                            item.getString("path"),
                            item.optInt("plays"),
                            item.optLong("lastPlayed"),
                            item.optBoolean("liked"),
                            item.optLong("likedAt"),
                        )
                    }
                }),
                ArrayList<Any?>(List(playlists.length()) { i ->
                    playlists.getJSONObject(i).let { item ->
                        val songs = item.optJSONArray("songs") ?: JSONArray()
                        // A rule that is absent or JSON null becomes a null rule.
                        BackupPlaylist(
                            item.getString("name"),
                            item.optLong("createdAt"),
                            if (item.isNull("rule")) null else item.getString("rule"),
                            ArrayList<Any?>(List(songs.length()) { j -> songs.getString(j) }),
                        )
                    }
                }),
            )
        } catch (e: Throwable) {
            // Any failure, such as a stat or playlist missing its required field, rejects the
            // whole file instead of skipping that item.
            null
        }
    }
    if (data == null) {
        messenger.showMessage("That file isn't an HQ Music backup", null, null)
        return
    }
    val restored = messenger.rebuildStats(data)
    val missing =
        if (restored.songsMissing > 0) " \u00b7 ${restored.songsMissing} songs aren't on this phone" else ""
    messenger.showMessage(
        "Restored ${restored.playlists} playlists and ${restored.statsMatched} songs' plays and likes$missing",
        null,
        null,
    )
}
