package model

/** The cover edit types under the names ImageCropPanels.kt uses. */
typealias ArtworkEdit = app.library.EditAction
typealias ArtworkUnchanged = app.library.ArtworkRemoval
