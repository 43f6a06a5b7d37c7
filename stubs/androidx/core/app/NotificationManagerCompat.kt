// Stand-in for androidx.core's NotificationManagerCompat: the platform NotificationManager (b) the media notification is posted through.
package androidx.core.app

import android.app.NotificationManager
import android.content.Context

class NotificationManagerCompat private constructor(@JvmField val b: NotificationManager) {
    companion object {
        @JvmStatic
        fun from(context: Context) = NotificationManagerCompat(context.getSystemService(NotificationManager::class.java)!!)
    }
}
