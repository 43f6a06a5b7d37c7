@file:JvmName("SettingsWidgetsKt")

package widgets

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CurrentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Runs a decompiled composable body (f3.e_2 (composer, changed)) in the current composition. */
fun composeBody(content: Any?) {
    if (content != null) (content as f3.e_2).h(CurrentComposer.get(), 0)
}

/**
 * A settings switch row: [title] over [detail], the on/off indicator at the end; the whole row toggles (role Switch,
 * "On"/"Off") and calls [onToggle].
 */
@Composable
fun SwitchRow(title: String, detail: String?, on: Boolean, modifier: Modifier = Modifier, onToggle: () -> Unit) {
    Row(modifier.toggleable(on, role = Role.Switch) { onToggle() }.padding(horizontal = 20.dp, vertical = 12.dp)) {
        Column(Modifier) {
            AppText(title, TextStyle(fontSize = 16.sp))
            if (detail != null) AppText(detail, TextStyle(fontSize = 13.sp), color = theme.PackedColors.textMuted)
        }
        SwitchIndicator(on)
    }
}

/**
 * A confirmation over the screen while [visible]: [title] and [body], then the dismiss and confirm buttons. Back
 * dismisses it.
 */
@Composable
fun ConfirmDialog(visible: Boolean, onDismiss: () -> Unit, confirmLabel: String, dismissLabel: String?, onConfirm: () -> Unit,
                  destructive: Boolean, title: Any?, body: Any?) {
    if (!visible) return
    BackHandler(true) { onDismiss() }
    Column(Modifier.semantics { contentDescription = "Dialog" }.padding(24.dp)) {
        composeBody(title)
        composeBody(body)
        Row(Modifier) {
            AppText(dismissLabel ?: "Cancel", TextStyle(fontSize = 15.sp), Modifier.clickable(onClick = onDismiss).padding(12.dp))
            AppText(confirmLabel, TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold),
                Modifier.clickable(onClick = onConfirm).padding(12.dp), if (destructive) theme.PackedColors.danger else theme.PackedColors.accent)
        }
    }
}

/** A sheet over the screen while [visible], holding [content]; back (or [onDismiss]) closes it. */
@Composable
fun DismissibleSheet(visible: Boolean, onDismiss: () -> Unit, modifier: Modifier = Modifier, content: Any?) {
    if (!visible) return
    BackHandler(true) { onDismiss() }
    Column(modifier) { composeBody(content) }
}

/** An icon of [sizeDp] (the default 24 when NaN or 0) tinted [tint] (a packed colour or a Color). */
@Composable
fun AppIcon(icon: Any?, tint: Any?, modifier: Modifier = Modifier, sizeDp: Float = 24f) {
    Icon(icon, null, modifier.size((if (sizeDp.isNaN() || sizeDp <= 0f) 24f else sizeDp).dp), tint)
}

/** A small line of text (13 sp) in [color] (none for null), at most [maxLines] lines. */
@Composable
fun SmallLabel(text: String, modifier: Modifier = Modifier, color: Any? = null, maxLines: Int = Int.MAX_VALUE) {
    AppText(text, TextStyle(fontSize = 13.sp), modifier, color, maxLines)
}
