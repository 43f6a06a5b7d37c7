@file:JvmName("AlbumUiKt")
@file:JvmMultifileClass

package app.album

import androidx.compose.ui.Modifier
import widgets.SwitchRow

/**
 * showFlipItem(title, detail, on, modifier, icon, onToggle, composer, changed, mask): a settings switch row (the whole row
 * toggles, role Switch, "On"/"Off"); mask bit 8 leaves the modifier at its default. [icon] is not drawn.
 */
fun showFlipItem(title: String, detail: String?, on: Boolean, modifier: Modifier?, icon: Int, onToggle: Any,
                 composer: Any?, changed: Int, defaults: Int) {
    SwitchRow(title, detail, on, if (defaults and 8 != 0 || modifier == null) Modifier else modifier) {
        (onToggle as Function0<*>).invoke()
    }
}

/** switchRow(...): the same switch row under the name CoverSheet calls. */
fun switchRow(title: String, detail: String?, on: Boolean, modifier: Modifier?, icon: Int, onToggle: Any,
              composer: Any?, changed: Int, defaults: Int) = showFlipItem(title, detail, on, modifier, icon, onToggle, composer, changed, defaults)
