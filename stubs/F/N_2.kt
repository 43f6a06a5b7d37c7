// Stand-in for media3's DefaultMediaNotificationProvider.Builder under its short name F.N_2 (j = built).
package F

import android.content.Context

open class N_2(context: Context) {
    @JvmField val context: Context = context
    @JvmField var j: Boolean = false

    open fun build(): Y1.o_2 {
        m1.b_2.f(!j)
        j = true
        return Y1.o_2(this)
    }
}
