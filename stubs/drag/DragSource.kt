// Stand-in name for Compose's HapticFeedback in package drag (the drag handler's feedback source): f0.a_2.
package drag

typealias DragSource = f0.a_2
