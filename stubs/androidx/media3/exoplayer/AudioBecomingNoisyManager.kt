// Stand-in for media3's AudioBecomingNoisyManager: while enabled, listens for ACTION_AUDIO_BECOMING_NOISY (h = setEnabled).
package androidx.media3.exoplayer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.Handler

/**
 * Registers the noisy-audio receiver only while enabled and posts onNoisy to the handler, where it
 * is skipped if disabled before the post runs.
 */
class AudioBecomingNoisyManager(context: Context, private val handler: Handler, private val onNoisy: Runnable) {
    private val context = context.applicationContext ?: context
    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) handler.post { if (registered) onNoisy.run() }
        }
    }

    /** setEnabled */
    fun h(enabled: Boolean) {
        if (enabled && !registered) {
            val filter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
            else context.registerReceiver(receiver, filter)
            registered = true
        } else if (!enabled && registered) {
            context.unregisterReceiver(receiver)
            registered = false
        }
    }
}
