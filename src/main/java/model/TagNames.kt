package model

import app.library.FilterType
import app.library.TagEdits

/** The song being edited, under the name the Kotlin tag editor gives it. */
typealias Track = app.library.Song

/** The tag editor's comparisons under the names the Kotlin tag editor uses; TagEdits holds them. */
object TagDiffs {
    /** The fields as they will be written: [tags] with the trimmed edited values of the fields that changed. */
    fun mergedEntries(tags: Map<*, *>, edits: Map<*, *>?): LinkedHashMap<FilterType, Any> {
        @Suppress("UNCHECKED_CAST")
        val merged = LinkedHashMap(tags as Map<FilterType, Any>)
        if (edits != null) merged.putAll(TagEdits.changedValues(tags, edits) as Map<FilterType, Any>)
        return merged
    }

    /** The changed fields that can be written to every song of the album, with their trimmed values. */
    @Suppress("UNCHECKED_CAST")
    fun changedEntries(tags: Map<*, *>, edits: Map<*, *>?): LinkedHashMap<FilterType, Any> =
        if (edits == null) LinkedHashMap() else TagEdits.writableChanges(tags, edits) as LinkedHashMap<FilterType, Any>

    /** Whether a file of this name can be edited. */
    fun isWritable(fileName: String): Boolean = TagEdits.isAudioFile(fileName)
}

/** The loaded tags of a song (fields, picture, file facts) under the name the Kotlin tag editor uses. */
typealias TagSnapshot = library.TagSnapshot
