// Stand-in for media3's MediaItem.Builder under its short name j1.v_2 (field b = uri, a() = build).
package j1

import androidx.media3.common.MediaItem

class v_2 : MediaItem.Builder() {
    fun a(): I_2 = build() as I_2
}
