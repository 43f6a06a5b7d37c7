// Stand-in for Compose's HapticFeedback: the device records each requested haptic (no motor here).
package androidx.compose.ui.hapticfeedback

interface HapticFeedback : haptics.HapticFeedback {
    fun performHapticFeedback(hapticFeedbackType: Int)
    override fun a(type: Int) = performHapticFeedback(type)
}

object RecordingHaptics : HapticFeedback {
    /** The haptic types performed so far, in order. */
    val performed = java.util.Collections.synchronizedList(ArrayList<Int>())
    override fun performHapticFeedback(hapticFeedbackType: Int) { performed.add(hapticFeedbackType) }
}

object HapticFeedbackType {
    const val LongPress = 0
    const val TextHandleMove = 9
}
