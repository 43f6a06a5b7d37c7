package screens

import android.support.v4.media.session.ImageCropPanels
import ui.UiModifier

/** A tag field's typing: a numeric field (track, year) keeps only the digits typed; any other field takes the text as is. */
class ValueChangeHandler(private val onValueChange: (String) -> Unit, private val numericInput: Boolean) : (String) -> Unit {
    override fun invoke(text: String) {
        onValueChange(if (numericInput) text.filter { it in '0'..'9' } else text)
    }
}

/** The restart lambda of TagInput: composes it again with the same arguments. */
class TagFieldRestart(
    private val label: String, private val text: String, private val placeholder: String, private val edited: Boolean,
    private val modifier: UiModifier, private val numericInput: Boolean, private val lineCount: Int,
    private val onValueChange: (String) -> Unit, private val changed: Int, private val defaults: Int,
) : f3.e_2 {
    override fun h(composer: Any?, changedArg: Any?): Any {
        ImageCropPanels.TagInput(label, text, placeholder, edited, modifier, numericInput, lineCount, onValueChange,
            composer as runtime.Composer, changed or 1, defaults)
        return Unit
    }
}
