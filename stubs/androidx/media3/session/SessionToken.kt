// Stand-in for androidx.media3.session.SessionToken: names the session service a controller connects to (in this process).
package androidx.media3.session

import android.content.ComponentName
import android.content.Context

class SessionToken(context: Context, val componentName: ComponentName) {
    val packageName: String get() = componentName.packageName
    val serviceName: String get() = componentName.className

    override fun equals(other: Any?) = other is SessionToken && other.componentName == componentName
    override fun hashCode() = componentName.hashCode()
    override fun toString() = "SessionToken($componentName)"
}
