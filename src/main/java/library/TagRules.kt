package library

import app.library.TagEdits

/** The tag editor's rules under the names b_2.kt uses; TagEdits holds them. */
object TagRules {
    /** How many fields differ (trimmed) between [tags] and [edits], plus one when the cover changed. */
    fun countChanges(tags: Map<*, *>, edits: Map<*, *>, coverChanged: Boolean): Int =
        TagEdits.changeCount(tags, edits, coverChanged)

    /** The genres offered as chips. */
    @Suppress("UNCHECKED_CAST")
    fun commonGenres(): List<String> = TagEdits.getGenres() as List<String>

    /** Whether a file of this name can be edited. */
    fun isWritable(fileName: String): Boolean = TagEdits.isAudioFile(fileName)
}
