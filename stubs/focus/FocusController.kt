// Stand-in for media3's AudioFocusManager under the invented name focus.FocusController: requests and abandons audio focus through AudioManager.
package focus

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Handler
import androidx.media3.common.AudioAttributes
import common.AttributesInfo

/**
 * Focus states: 0 not requested, 1 no focus, 2 have focus, 3 lost transiently, 4 lost transiently (may duck).
 * Player commands: -1 do not play, 0 wait for callback, 1 play when ready.
 */
class FocusController(context: Context, private val handler: Handler, private val player: PlayerControl) {
    interface PlayerControl {
        fun setVolumeMultiplier(volumeMultiplier: Float)
        fun executePlayerCommand(playerCommand: Int)
    }

    private val audioManager: AudioManager = context.getSystemService(AudioManager::class.java)!!
    @JvmField var audioAttributes: AttributesInfo? = null
    private var focusState = 0
    private var request: AudioFocusRequest? = null
    var volumeMultiplier = 1f
        private set

    private val listener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                setFocusState(2)
                sendCommand(1)
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                sendCommand(-1)
                abandonFocus()
                setFocusState(1)
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                val pauseInsteadOfDuck = audioAttributes?.contentType == 1
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || pauseInsteadOfDuck) {
                    sendCommand(0)
                    setFocusState(3)
                } else {
                    setFocusState(4)
                }
            }
            else -> android.util.Log.w("AudioFocusManager", "Unknown focus change type: $focusChange")
        }
    }

    /** null means the player does not handle focus. */
    fun setAudioAttributes(attributes: AttributesInfo?) {
        // There is no usage check here; media3's AudioFocusManager throws on attributes whose
        // usage is neither media nor game.
        if (attributes != audioAttributes) {
            audioAttributes = attributes
            request = null
        }
    }

    fun updateAudioFocus(playWhenReady: Boolean, playbackState: Int): Int {
        if (playbackState == 1 || audioAttributes == null) {
            abandonFocus()
            setFocusState(0)
            return if (playWhenReady) 1 else -1
        }
        return if (playWhenReady) requestFocus() else -1
    }

    private fun requestFocus(): Int {
        if (focusState == 2) return 1
        val attrs = audioAttributes
        val platform = if (attrs is AudioAttributes) attrs.platformAudioAttributes
            else android.media.AudioAttributes.Builder().setUsage(attrs!!.usage).setContentType(attrs.contentType).build()
        // The gain type is always AUDIOFOCUS_GAIN here, whereas media3's AudioFocusManager derives
        // it from the attributes' usage.
        val focusRequest = request ?: AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(platform)
            .setWillPauseWhenDucked(attrs.contentType == 1)
            .setOnAudioFocusChangeListener(listener, handler)
            .build().also { request = it }
        return if (audioManager.requestAudioFocus(focusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            setFocusState(2)
            1
        } else {
            setFocusState(1)
            -1
        }
    }

    fun setFocusState(state: Int) {
        if (focusState == state) return
        focusState = state
        val multiplier = if (state == 4) 0.2f else 1f
        if (multiplier != volumeMultiplier) {
            volumeMultiplier = multiplier
            player.setVolumeMultiplier(multiplier)
        }
    }

    fun sendCommand(playerCommand: Int) {
        player.executePlayerCommand(playerCommand)
    }

    fun abandonFocus() {
        if (focusState == 0) return
        request?.let { audioManager.abandonAudioFocusRequest(it) }
    }

    /**
     * The player stays attached after release in this stub; media3 drops it first, so it then gets
     * no further volume or command calls.
     */
    fun release() {
        abandonFocus()
        setFocusState(0)
    }
}
