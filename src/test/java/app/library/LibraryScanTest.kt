/*
 * Checks the app's media scan against the media store served by MediaStoreInstall. A scan with
 * permission returns more files than the library keeps, because WhatsApp folders and short files
 * are dropped. Switching the WhatsApp root on and off rebuilds the song list on a worker thread,
 * so awaitSongs polls until the count settles. Without the audio permission the scan returns
 * nothing.
 */
package app.library

import android.Manifest
import android.os.Looper
import app.hq.music.HqMusicApp
import device.MediaStoreInstall
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibraryScanTest {
    private val app = RuntimeEnvironment.getApplication() as HqMusicApp

    private fun titles() = app.library.songsView.value.sortedSongs.map { (it as Song).title }

    /** Runs the main looper until the library has [count] songs (the rebuild runs on a worker thread). */
    private fun awaitSongs(count: Int) {
        // Gives the background rebuild five seconds; after that, the final assert reports the
        // count that was reached.
        val end = System.currentTimeMillis() + 5_000
        while (titles().size != count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(count, titles().size)
    }

    @Test
    fun scanKeepsMusicDropsNoiseAndShortFilesAndFollowsTheRoots() {
        MediaStoreInstall.install(null)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val found = runBlocking { app.library.scanLibrary() }
        val library = app.library.songsView.value
        assertTrue(found.size > titles().size)
        assertFalse(library.songs.let { it as List<*> }.any { (it as Song).folder.startsWith("WhatsApp") })
        // `1 until 30_000` covers 1 to 29,999 ms, so a song whose duration is 0 does not fail this
        // check.
        assertFalse(library.songs.let { it as List<*> }.any { (it as Song).durationMs in 1 until 30_000 })
        assertTrue(library.albums.any { (it as Album).artist == "Various artists" })
        val roots = app.library.albumsFilter.value.map { it as ScanRoot }
        // The WhatsApp root is listed but starts switched off.
        assertEquals(false, roots.single { it.root == "WhatsApp" }.on)

        val before = titles().size
        app.library.setRootEnabled("WhatsApp", true)
        // With the shared media folder, enabling WhatsApp adds exactly one song, and disabling it
        // takes that song away again.
        awaitSongs(before + 1)
        app.library.setRootEnabled("WhatsApp", false)
        awaitSongs(before)
    }

    @Test
    fun withoutPermissionNothingIsScanned() {
        MediaStoreInstall.install(null)
        // READ_MEDIA_AUDIO is not granted here, so the scan gives an empty list and the library
        // stays empty.
        assertEquals(emptyList<Any>(), runBlocking { app.library.scanLibrary() })
        assertTrue(titles().isEmpty())
    }
}
