/*
 * Keeps a holder up to date with the current audio output. Whenever Android reports output devices
 * added or removed, it re-runs OutputResolver.detectOutput on the stored AudioManager and stores
 * the resulting Output.
 */
package app.hq.sound;

import runtime.Holder;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class DeviceChangeCallback extends AudioDeviceCallback {
    public DeviceChangeCallback(AudioManager audioManager, Holder holder) {
        this.audioManager = audioManager;
        this.outputLiveData = holder;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        AudioManager audioManager = this.audioManager;
        this.outputLiveData.setValue(OutputResolver.detectOutput(audioManager));
    }

    /**
     * Removal is handled exactly like addition because detection rescans all devices and ignores
     * the delta array.
     */
    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        AudioManager audioManager = this.audioManager;
        this.outputLiveData.setValue(OutputResolver.detectOutput(audioManager));
    }

    public final AudioManager audioManager;
    public final Holder outputLiveData;
}
