package screens

import activity.ResultLauncher
import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.support.v4.media.session.ImageCropPanels
import app.library.LibraryRepository
import functions.NullaryFunction
import runtime.IntValue
import runtime.MutableValue
import runtime.UiComposer

/** The setup flow's step buttons and back: move [step] to [target] (0 welcome, 1 music access, 2 scan, 3 folders). */
class StepAction(private val step: IntValue, private val target: Int) : NullaryFunction {
    override fun invoke(): Any {
        step.intValue = target
        return Unit
    }
}

/**
 * "Allow access": asks for the audio permission (and notifications, from Android 13) through [launcher]; once Android
 * has said no ([requested] is true) it opens the app's settings page instead, where the permission can still be granted.
 */
class PermissionRequestAction(
    private val context: Context,
    private val launcher: ResultLauncher,
    private val requested: MutableValue<Any?>,
    private val kind: Int,
) : NullaryFunction {
    override fun invoke(): Any {
        if (requested.value == true) {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } else {
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arrayOf(LibraryRepository.audioPermission, Manifest.permission.POST_NOTIFICATIONS)
            else arrayOf(LibraryRepository.audioPermission)
            launcher.launch(permissions, null)
        }
        return Unit
    }
}

/** The restart lambda of SetupScreen is the first commit's ButtonRowContent (mode 2: SetupScreen as b_2.f). */
typealias SetupScreenRestarter = app.music.ui.ButtonRowContent

/** The restart lambda of WelcomeScreen. */
class WelcomeScreenRestart(private val changed: Int, private val onStart: () -> Unit) : f3.e_2 {
    override fun h(composer: Any?, changedArg: Any?): Any {
        ImageCropPanels.WelcomeScreen(onStart, composer as runtime.Composer, changed or 1)
        return Unit
    }
}
