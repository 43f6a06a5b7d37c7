// Stand-in names for Compose's scrolling in package gestures: Orientation (Axis), ScrollableState (ScrollableStateApi), FlingBehavior (Fling).
package gestures

typealias Axis = androidx.compose.foundation.gestures.Orientation

interface ScrollableStateApi {
    fun dispatchRawDelta(delta: Float): Float
}

interface Fling
