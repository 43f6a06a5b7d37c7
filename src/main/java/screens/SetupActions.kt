package screens

import android.support.v4.media.session.ImageCropPanels
import functions.NullaryFunction
import runtime.IntValue
import runtime.UiComposer

/** The setup flow's step buttons and back: move [step] to [target] (0 welcome, 1 music access, 2 scan, 3 folders). */
class StepAction(private val step: IntValue, private val target: Int) : NullaryFunction {
    override fun invoke(): Any {
        step.intValue = target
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
