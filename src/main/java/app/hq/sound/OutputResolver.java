/*
 * Picks the current media output device from an AudioManager and turns it into an Output label.
 * Below API 33 it scans the output devices for the first type in externalDeviceTypes. From API 33
 * it asks for the devices routed for usage 1 and takes the first. No device, or a built-in type,
 * yields the non-external "This phone"; wired and USB types get fixed labels; any other type uses
 * its product name.
 */
package app.hq.sound;

import collections.ArrayExtensions;
import collections.ListExtensions;
import text.StringExtensions;

import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import java.util.List;
import java.util.Set;

public abstract class OutputResolver {
    /**
     * Only the pre-API-33 scan consults this set, so on those versions built-in devices are never
     * chosen and the result falls back to "This phone".
     */
    public static final Set externalDeviceTypes = ArrayExtensions.toSet(new Integer[]{8, 26, 27, 4, 3, 22});

    public static Output detectOutput(AudioManager audioManager) {
        AudioDeviceInfo audioDeviceInfo;
        if (Build.VERSION.SDK_INT < 33) {
            AudioDeviceInfo[] devices = audioManager.getDevices(2);
            int length = devices.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    audioDeviceInfo = null;
                    break;
                }
                audioDeviceInfo = devices[index];
                Integer type = audioDeviceInfo.getType();
                if (externalDeviceTypes.contains(type)) {
                    break;
                }
                index++;
            }
        } else {
            List audioDevicesForAttributes = audioManager.getAudioDevicesForAttributes(new AudioAttributes.Builder().setUsage(1).build());
            audioDeviceInfo = (AudioDeviceInfo) ListExtensions.firstOrNull(audioDevicesForAttributes);
        }
        Integer deviceType = audioDeviceInfo != null ? audioDeviceInfo.getType() : null;
        if (deviceType == null) {
            return new Output("This phone", false);
        }
        if (deviceType != null && deviceType.intValue() == 2) {
            return new Output("This phone", false);
        }
        if (deviceType != null && deviceType.intValue() == 1) {
            return new Output("This phone", false);
        }
        if (deviceType != null && deviceType.intValue() == 4) {
            return new Output("Headphones", true);
        }
        if (deviceType != null && deviceType.intValue() == 3) {
            return new Output("Headphones", true);
        }
        if (deviceType != null && deviceType.intValue() == 22) {
            return new Output("USB audio", true);
        }
        if (deviceType != null && deviceType.intValue() == 11) {
            return new Output("USB audio", true);
        }
        // Remaining types are named from the device's product name, with a fixed leading prefix
        // removed and whitespace trimmed. A null or blank result becomes "Speaker", still marked
        // external.
        CharSequence productName = audioDeviceInfo.getProductName();
        String name = productName != null ? StringExtensions.trim(StringExtensions.removePrefix(productName.toString(), "Galaxy ")).toString() : null;
        if (name == null || StringExtensions.isBlank(name)) {
            name = "Speaker";
        }
        return new Output(name, true);
    }
}
