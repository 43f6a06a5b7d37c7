package app.library

/**
 * The cover stays as it is. TagWriter hands it to the MP4 rewrite as a null cover ("covr" left
 * untouched) and leaves the picture fields alone on the jaudiotagger path. The Kotlin files call
 * it library.CoverUnchanged and model.ArtworkUnchanged.
 */
object ArtworkRemoval : EditAction {
    override fun toString(): String = "CoverUnchanged"
}

/**
 * The cover is taken out. TagWriter hands it to the MP4 rewrite as an empty cover ("covr"
 * removed) and deletes the picture fields on the jaudiotagger path. The Kotlin files call it
 * library.CoverRemoved.
 */
object ArtworkKeep : EditAction {
    override fun toString(): String = "CoverRemoved"
}

/**
 * The text tags (MP4 atom name to text), track number and count (null when not edited), and cover
 * (null: unchanged, empty: removed) that the MP4 rewrite applies. ImageCropPanels.kt builds it
 * as library.TagUpdate.
 */
class MetadataTags(
    val textTags: Map<String, String>,
    val trackNumber: Int?,
    val trackCount: Int?,
    val cover: ByteArray?,
)

/** One top-level box of an MP4 file: its four-letter type, where it starts and its size in bytes (library.Mp4Box). */
class BoxHeader(val type: String, val offset: Long, val size: Long) {
    override fun toString(): String = "Mp4Box(type=$type, offset=$offset, size=$size)"
}
