// Stand-in for media3's MediaSessionServiceStub under its short name o2.Q0_2: what a session service's onBind returns; connects in-process controllers.
package o2

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import androidx.media3.session.MediaSessionService
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/** e = the service (weak), f = its main handler, h = the connected controllers. */
class Q0_2(service: Service) : Binder() {
    @JvmField val e = WeakReference(service)
    @JvmField val f = Handler(service.mainLooper)
    @JvmField val h: MutableSet<m_2> = Collections.newSetFromMap(ConcurrentHashMap())

    init {
        synchronized(stubs) { stubs[ComponentName(service, service.javaClass)] = WeakReference(this) }
    }

    /** Finds the service's session (onGetSession for a MediaSessionService), adds it to the service and connects the controller to it. */
    fun connect(controller: w_2): Boolean {
        val service = e.get() ?: return false
        val session: w0_2 = if (service is MediaSessionService) {
            (service.onGetSession(controller.info) as w0_2?)?.also { service.addSession(it) } ?: return false
        } else {
            // A service with the session-service code merged into it (PlaybackService): its addSession is registerSession.
            (synchronized(w0_2.b) { w0_2.c.values.firstOrNull { it.a.context === service && !it.a.i() } } ?: return false)
                .also { (service as app.hq.music.playback.PlaybackService).registerSession(it) }
        }
        if (!controller.attach(session.a, this)) return false
        h.add(controller)
        return true
    }

    companion object {
        private val stubs = HashMap<ComponentName, WeakReference<Q0_2>>()

        /** Binds the service in this process: the running instance, or one created and started the way the system would. */
        @JvmStatic
        fun bind(context: Context, component: ComponentName): Q0_2? {
            // A service left running by an earlier application (another test in this JVM) is not reused.
            val running = synchronized(stubs) { stubs[component]?.get() }?.e?.get()
                ?.takeIf { it.application === context.applicationContext }
            val service = running ?: start(context, component)
            return service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)) as? Q0_2
        }

        private fun start(context: Context, component: ComponentName): Service {
            val app = context.applicationContext as Application
            val service = Class.forName(component.className, true, context.classLoader)
                .getDeclaredConstructor().newInstance() as Service
            val threadClass = Class.forName("android.app.ActivityThread")
            val thread = threadClass.getMethod("currentActivityThread").invoke(null)
            Service::class.java.getDeclaredMethod("attach", Context::class.java, threadClass, String::class.java,
                IBinder::class.java, Application::class.java, Any::class.java)
                .apply { isAccessible = true }
                .invoke(service, app.baseContext, thread, component.className, null, app, null)
            service.onCreate()
            return service
        }
    }
}
