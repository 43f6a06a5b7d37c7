// Stand-in for androidx.media3.session.DefaultMediaNotificationProvider: the real name of Y1.o_2, with its Builder (F.N_2).
package androidx.media3.session

import android.content.Context

class DefaultMediaNotificationProvider(builder: Builder) : Y1.o_2(builder) {
    constructor(context: Context) : this(Builder(context))

    class Builder(context: Context) : F.N_2(context) {
        override fun build(): DefaultMediaNotificationProvider {
            m1.b_2.f(!j)
            j = true
            return DefaultMediaNotificationProvider(this)
        }
    }

    companion object {
        const val DEFAULT_NOTIFICATION_ID = NOTIFICATION_ID
        const val DEFAULT_CHANNEL_ID = CHANNEL_ID
    }
}
