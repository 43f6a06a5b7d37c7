// Stand-in for media3's AudioDeviceInfoApi23 under its short name p2.r_2: the routed output device.
package p2

import android.media.AudioDeviceInfo

class r_2(@JvmField val audioDeviceInfo: AudioDeviceInfo)
