package app.hq.sound
// TEMPORARY, NOT TO COMMIT
import app.hq.music.HqMusicApp
import app.library.Kv
class TempRepo { val m = HashMap<String,String>()
 suspend fun load(k: String): String? = m[k]
 suspend fun save(kv: Kv) { m[kv.key]=kv.value }
 suspend fun upsert(kv: Kv) { m[kv.key]=kv.value }
 suspend fun scanSongs(s: List<app.library.Song>) { m["queue"] = s.joinToString(",") }
 suspend fun recordPlay(id: Long, at: Long) { m["play/$id"] = ((m["play/$id"]?.toInt() ?: 0) + 1).toString() }
 suspend fun savedQueue(): List<Long> = m["queue"]?.split(",")?.map { it.toLong() } ?: emptyList()
}
class TempDb { val r = TempRepo(); fun dao() = r }
val tempDb = TempDb()
val HqMusicApp.db: TempDb get() = tempDb
