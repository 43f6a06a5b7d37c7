// Stand-in names for Compose's PointerEventPass (input.EventPass) and PointerEvent (input.PointerEvent: its changes and type) in package input.
package input

enum class EventPass { Initial, Main, Final }

/** A change of one pointer within an event: pressed now and before. */
class EventChange(position: Long, @JvmField val pressed: Boolean, @JvmField val previousPressed: Boolean) : PointerChange(position)

/** One pointer event: its changes and its type bits (press 0x2, release 0x4, move 0x40...). */
class PointerEvent(@JvmField val changes: List<EventChange>, @JvmField val type: Int)
