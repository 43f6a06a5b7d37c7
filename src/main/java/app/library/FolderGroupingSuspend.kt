package app.library

internal class FolderGroupingSuspend(
    private val songs: List<Song>,
    private val keepFolders: Set<String>,
    private val hiddenFolders: Set<String>,
    private val repository: LibraryRepository,
) {
    /** Top-level folder = first path segment, but an `Android` branch is grouped by its full relative path. */
    private fun topFolder(folder: String): String {
        val first = folder.substringBefore('/')
        // "Android/media/x" stays whole, while "Music/Rock" groups under "Music".
        return if (first.equals("Android", ignoreCase = true)) folder else first
    }

    suspend fun run(): Pair<List<ScanRoot>, MusicLibrary> {
        val counts = LinkedHashMap<String, Int>()
        for (s in songs) counts.merge(topFolder(s.folder), 1, Int::plus)
        // A folder is on when kept, or when it is neither hidden nor noise.
        val roots = counts.map { (f, c) -> ScanRoot(f, c, if (f in keepFolders) true else if (f in hiddenFolders) false else !NoiseFilter.isNoise(f)) }
            .sortedWith(SortComparator(SortBy.FOLDER))
        val enabled = roots.filter { it.on }.map { it.root }.toSet()
        val minMs = (repository.prefs.state.value as PlaybackSettings).minSeconds * 1000L
        // A duration of 0 passes any minimum; e.g. minSeconds 30 drops songs shorter than 30_000
        // ms.
        val filtered = songs.filter { topFolder(it.folder) in enabled && (it.durationMs == 0L || it.durationMs >= minMs) }
        return roots to MusicLibrary(filtered)
    }
}
