package library

/** The tag field enum under the name ImageCropPanels.kt and b_2.kt use. */
typealias TagField = app.library.FilterType
