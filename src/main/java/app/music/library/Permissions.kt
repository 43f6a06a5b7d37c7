package app.music.library

import app.library.LibraryRepository
import viewmodel.hasAccess

/**
 * The music permission as the permission result (FilterLazyListBuilder mode 0) reads it: [REQUIRED] is the permission
 * whose answer counts, [a] whether the app holds it now.
 */
class Permissions(private val library: LibraryRepository) {
    fun a(): Boolean = library.hasAccess()

    companion object {
        @JvmField val REQUIRED: String = LibraryRepository.audioPermission
    }
}
