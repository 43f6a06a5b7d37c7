// Stand-in for media3's CueGroup under its short name l1.c_2 (c = EMPTY_TIME_ZERO); audio-only, so always empty.
package l1

class c_2 private constructor(@JvmField val presentationTimeUs: Long) {
    companion object {
        @JvmField val c = c_2(0L)
    }
}
