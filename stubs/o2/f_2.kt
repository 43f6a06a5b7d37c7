// Stand-in for a media3 merged lambda under its short name o2.f_2: a custom notification action sent to the session as a custom command.
package o2

import android.os.Bundle
import androidx.media3.session.SessionCommand

class f_2(
    private val manager: q0_2,
    private val session: w0_2,
    private val action: String,
    private val extras: Bundle,
    private val controller: x_2,
) : Runnable {
    override fun run() {
        if (!manager.p.handleCustomCommand(session, action, extras)) {
            controller.sendCustomCommand(SessionCommand(action, Bundle.EMPTY), extras)
        }
    }
}
