// Stand-in for media3's MediaSessionServiceLegacyStub under its short name o2.R0_2: the legacy browser binding (b = initialize with the token).
package o2

import android.content.Intent
import android.os.Binder
import android.os.IBinder

class R0_2(@JvmField val impl: D0_2) {
    private var token: Any? = null
    private val binder = Binder()

    fun b(token: Any?) {
        this.token = token
    }

    fun onBind(intent: Intent): IBinder? =
        if ("android.media.browse.MediaBrowserService" == intent.action) binder else null
}
