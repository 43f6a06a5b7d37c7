// Stand-in for androidx.activity's result registry: a launch goes through startActivityForResult; onActivityResult hands the parsed result to the callback.
package androidx.activity

import androidx.compose.runtime.Fn

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ActivityResultRegistry(private val activity: Activity) {
    class Pending(val requestCode: Int, val intent: Intent, val launcher: ManagedActivityResultLauncher)

    private var nextCode = 0x1000
    /** Launches not answered yet, oldest first. */
    val pending = ArrayList<Pending>()

    /** Starts the contract's intent for a result (or answers at once when the contract can). */
    fun launch(launcher: ManagedActivityResultLauncher, input: Any?) {
        @Suppress("UNCHECKED_CAST")
        val contract = launcher.contract as ActivityResultContract<Any?, Any?>
        val synchronous = contract.getSynchronousResult(activity, input)
        if (synchronous != null) { launcher.deliver(synchronous.value); return }
        val intent = contract.createIntent(activity, input)
        val code = nextCode++
        pending.add(Pending(code, intent, launcher))
        @Suppress("DEPRECATION")
        activity.startActivityForResult(intent, code)
    }

    /** Delivers a result to the launcher waiting on [requestCode]; false if none waits. */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val p = pending.firstOrNull { it.requestCode == requestCode } ?: return false
        pending.remove(p)
        @Suppress("UNCHECKED_CAST")
        p.launcher.deliver((p.launcher.contract as ActivityResultContract<Any?, Any?>).parseResult(resultCode, data))
        return true
    }
}

/** The launcher rememberLauncherForActivityResult returns, under every launcher name of the code. */
class ManagedActivityResultLauncher(private val registry: ActivityResultRegistry?, var contract: Any, var onResult: Any?) :
    androidx.activity.result.ActivityResultLauncher<Any?>(), e.i_2, activity.ResultLauncher, activity.MainActivity2, host.HostActivity {
    var unregistered = false
        private set

    override fun launch(input: Any?) = launch(input, null)

    override fun launch(input: Any?, options: Any?) {
        val r = registry ?: throw IllegalStateException("Launcher is not in an activity")
        check(!unregistered) { "Launcher has been unregistered" }
        r.launch(this, input)
    }

    @Suppress("UNCHECKED_CAST")
    fun deliver(output: Any?) { if (androidx.compose.runtime.Fn.`is`(onResult, 1)) androidx.compose.runtime.Fn.call1(onResult, output) }

    override fun unregister() {
        unregistered = true
        registry?.pending?.removeAll { it.launcher === this }
    }
}
