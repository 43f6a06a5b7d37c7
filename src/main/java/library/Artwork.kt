package library

/** The cover edit and tag types under the names b_2.kt and ImageCropPanels.kt use. */
typealias CoverChange = app.library.EditAction
typealias CoverUnchanged = app.library.ArtworkRemoval
typealias CoverRemoved = app.library.ArtworkKeep
typealias CoverReplaced = app.library.ByteSlice
typealias TagUpdate = app.library.MetadataTags
typealias Mp4Box = app.library.BoxHeader
