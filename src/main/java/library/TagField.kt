package library

/** The tag field enum under the name ImageCropPanels.2.kt and b_2.kt use. */
typealias TagField = app.library.FilterType
