package app.library;

/**
 * What a tag edit does to the cover picture: ByteSlice puts in new picture bytes; of the two
 * objects, TagWriter treats ArtworkRemoval as the cover left as it is (no change, nothing written
 * when no field changed either) and ArtworkKeep as the cover taken out. The Kotlin files call it
 * library.CoverChange and model.ArtworkEdit.
 */
public interface EditAction {
}
