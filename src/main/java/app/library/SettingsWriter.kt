@file:JvmName("SettingsWriter")

package app.library

/**
 * Applies [transform] to the current playback settings, publishes the result in [Settings2.state]
 * and writes it to the "hq_music" preferences under the keys the constructor reads (focus and
 * double press as ordinals). Changes made at the same time are applied one after the other.
 */
fun Settings2.update(transform: (PlaybackSettings) -> PlaybackSettings) {
    synchronized(this) {
        val settings = transform(state.value as PlaybackSettings)
        state.value = settings
        prefs.edit()
            .putInt("min_seconds", settings.minSeconds)
            .putBoolean("play_on_connect", settings.playOnConnect)
            .putBoolean("pause_on_disconnect", settings.pauseOnDisconnect)
            .putBoolean("remember_long", settings.rememberLongPosition)
            .putBoolean("lock_cover", settings.lockScreenCover)
            .putBoolean("cover_tint", settings.coverTint)
            .putBoolean("keep_history", settings.keepHistory)
            .putInt("focus", settings.focus.ordinal)
            .putInt("double_press", settings.doublePress.ordinal)
            .apply()
    }
}
