package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The small app pieces the playlist, rule and sheet code calls by their decompiled names (a.a_2.a/f, AppUtils.IconCard/b).

/** A chip: [label] in a pill [height] dp high, marked selected when [selected], one button. */
@Composable
fun Chip(label: String, selected: Boolean, height: Float, onClick: () -> Unit) {
    Box(
        Modifier.heightIn(min = height.dp).clip(CircleShape)
            .background(if (selected) theme.AppColors.accent else theme.AppColors.surface)
            .clickable(onClick = onClick)
            .semantics { role = Role.Button; this.selected = selected }
            .padding(horizontal = 14.dp),
        contentAlignment = Alignment.Center,
    ) { AppText(label, TextStyle(fontSize = 14.sp), maxLines = 1) }
}

/** A one-line text field showing [placeholder] while empty; [onDone] is the keyboard's Done. Its description is the placeholder. */
@Composable
fun NameField(value: String, onValueChange: (String) -> Unit, placeholder: String, modifier: Modifier = Modifier, onDone: (() -> Unit)?) {
    BasicTextField(value, onValueChange, modifier.semantics { contentDescription = placeholder }, singleLine = true,
        keyboardActions = onDone,
        decorationBox = { inner -> if (value.isEmpty()) AppText(placeholder, TextStyle(fontSize = 16.sp)); inner() })
}

/** A card of the action sheets: [icon] over [label], one button. */
@Composable
fun IconCard(icon: Any?, label: String, onClick: () -> Unit) {
    Card(onClick, Modifier, theme.AppColors.surface) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) androidx.compose.material3.Icon(icon, null, Modifier.padding(end = 12.dp))
            AppText(label, TextStyle(fontSize = 15.sp), maxLines = 1)
        }
    }
}

/** A round icon button [size] dp wide with [description] (the icon [iconSize] dp, tinted [tint]). */
@Composable
fun RoundIconButton(icon: Any?, description: String?, onClick: () -> Unit, modifier: Modifier = Modifier, size: Float, iconSize: Float, background: Any?, tint: Any?) {
    Box(
        modifier.heightIn(min = size.dp).clip(CircleShape)
            .let { if (background is Long && background != 0L) it.background(Color(background.toULong())) else it }
            .clickable(onClick = onClick)
            .semantics { role = Role.Button; if (description != null) contentDescription = description },
        contentAlignment = Alignment.Center,
    ) { if (icon != null) androidx.compose.material3.Icon(icon, null, Modifier.heightIn(min = iconSize.dp), tint) }
}

/** The mark of the current song's row (instead of its number): the play or pause icon, [sizeDp] dp, described "Playing" or "Paused". */
@Composable
fun NowPlayingMark(playing: Boolean, color: Long, sizeDp: Float, modifier: Modifier) {
    androidx.compose.material3.Icon(if (playing) app.music.ui.PlayerIcons.Play else app.music.ui.PlayerIcons.Pause,
        if (playing) "Playing" else "Paused", modifier.heightIn(min = sizeDp.dp), color)
}
