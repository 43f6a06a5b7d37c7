package app.library

import kotlinx.coroutines.sync.withLock

/**
 * Runs [LibraryRepository.loadLibrary] while holding the repository's mutex.
 */
internal class MutexGuardSuspend(
    private val owner: LibraryRepository,
) {
    suspend fun run() {
        // Concurrent callers wait, so loads through this path never overlap.
        owner.mutex.withLock { owner.loadLibrary() }
    }
}
