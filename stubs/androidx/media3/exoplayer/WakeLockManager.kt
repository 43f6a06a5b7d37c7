// Stand-in for media3's WakeLockManager: holds a partial wake lock while enabled and the player wants to stay awake (a = setStayAwake).
package androidx.media3.exoplayer

import android.content.Context
import android.os.PowerManager

class WakeLockManager(context: Context) {
    private val powerManager = context.getSystemService(PowerManager::class.java)
    private var wakeLock: PowerManager.WakeLock? = null
    private var enabled = false
    private var stayAwake = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        update()
    }

    /** setStayAwake */
    fun a(stayAwake: Boolean) {
        this.stayAwake = stayAwake
        update()
    }

    private fun update() {
        if (enabled && stayAwake) {
            val lock = wakeLock ?: powerManager?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager")
                ?.also { it.setReferenceCounted(false); wakeLock = it }
            lock?.acquire()
        } else {
            wakeLock?.let { if (it.isHeld) it.release() }
        }
    }
}
