// Stand-in for androidx.media3.common.C: the constants the app and the stand-in player use.
package androidx.media3.common

object C {
    const val TIME_UNSET = Long.MIN_VALUE + 1
    const val INDEX_UNSET = -1
    const val TRACK_TYPE_UNKNOWN = -1
    const val TRACK_TYPE_AUDIO = 1
    const val WAKE_MODE_NONE = 0
    const val WAKE_MODE_LOCAL = 1
    const val WAKE_MODE_NETWORK = 2
    const val AUDIO_CONTENT_TYPE_UNKNOWN = 0
    const val AUDIO_CONTENT_TYPE_SPEECH = 1
    const val AUDIO_CONTENT_TYPE_MUSIC = 2
    const val USAGE_MEDIA = 1
    const val ALLOW_CAPTURE_BY_ALL = 1
    const val ENCODING_INVALID = 0
    const val ENCODING_PCM_16BIT = 2
}
