package app.music.ui

// BitmapTransformJob's name for the crop screen's zoom-and-pan handler.
typealias BitmapGestureHandler = ZoomPanHandler
