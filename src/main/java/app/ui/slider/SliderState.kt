package app.ui.slider

/** A slider's track as its drag handler (SeekBarDragHandler) reads it: [range] is the track's length in pixels along the drag, set once it is laid out. */
class SliderState(var range: Float = 0f)
