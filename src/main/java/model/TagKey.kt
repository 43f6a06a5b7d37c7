package model

/** The tag field enum under the name ImageCropPanels.kt uses. */
typealias TagKey = app.library.FilterType
