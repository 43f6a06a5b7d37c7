/*
 * Waits 1.5 seconds, then asks the repository to scan the library once.
 */
package app.library

import kotlinx.coroutines.delay

internal class DelayedRetrySuspend(
    private val cache: LibraryRepository,
) {
    suspend fun run() {
        delay(1500)
        cache.scanLibrary()
    }
}
