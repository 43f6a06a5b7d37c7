package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CurrentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The app's list and message composables that the browsing screens call (k1.d_2.m = ListRow, k1.d_2.i = Avatar,
// h0.c_2.v = SongRow), one implementation each.

/**
 * A row of the library lists: a big count on the left ([count], e.g. "07" songs), the [title] over the [subtitle], the
 * [trailing] content at the end; clickable as one button ([index] of [total], read as "title, subtitle").
 */
@Composable
fun ListRow(
    index: Int, total: Int, selectable: Boolean, title: String, subtitle: String, count: String?, selected: Boolean,
    onClick: () -> Unit, trailing: (@Composable () -> Unit)?, modifier: Modifier = Modifier,
) {
    Row(
        modifier.heightIn(min = 64.dp).clickable(onClick = onClick)
            .semantics { role = Role.Button; contentDescription = "$title, $subtitle" }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (count != null) Caption(count, 22, Modifier.padding(end = 14.dp), theme.AppColors.accent)
        Column(Modifier.weight(1f)) {
            AppText(title, TextStyle(fontSize = 17.sp), maxLines = 1)
            if (subtitle.isNotEmpty()) AppText(subtitle, TextStyle(fontSize = 13.sp), color = theme.AppColors.muted, maxLines = 1)
        }
        if (trailing != null) trailing()
    }
}

/** A round badge with the initials of [name] in [textSp] sp, [sizeDp] across (an artist's avatar). */
@Composable
fun Avatar(name: String, sizeDp: Float, textSp: Int, modifier: Modifier = Modifier) {
    Box(
        modifier.size(sizeDp.dp).clip(CircleShape).background(theme.AppColors.surface).semantics { contentDescription = name },
        contentAlignment = Alignment.Center,
    ) {
        Caption(initials(name), textSp, color = theme.AppColors.accent)
    }
}

/** The initials of up to two words of [name] ("The Band" → "TB"), "?" for a blank name. */
fun initials(name: String): String =
    name.split(' ', '-', '_').filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }.ifEmpty { "?" }

/**
 * A song row: [title] (accented while [current]) over [subtitle], a leading [number] (track number, or null), the
 * [duration] and the [trailing] slot at the end, the [leading] slot first; a tap runs [onClick], a long tap
 * [onLongClick] when given.
 */
@Composable
fun SongRow(
    number: String?, title: String, subtitle: String?, duration: String?, current: Boolean, onClick: () -> Unit,
    onLongClick: (() -> Unit)?, leading: (@Composable () -> Unit)? = null, modifier: Modifier = Modifier,
    trailing: (@Composable () -> Unit)? = null,
) {
    val click = if (onLongClick != null) Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick) else Modifier.clickable(onClick = onClick)
    Row(
        modifier.heightIn(min = 56.dp).then(click).semantics { role = Role.Button }.padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leading != null) leading()
        if (number != null) Caption(number, 14, Modifier.padding(end = 14.dp), theme.AppColors.muted)
        Column(Modifier.weight(1f)) {
            AppText(title, TextStyle(fontSize = 16.sp), color = if (current) theme.AppColors.accent else null, maxLines = 1)
            if (!subtitle.isNullOrEmpty()) AppText(subtitle, TextStyle(fontSize = 13.sp), color = theme.AppColors.muted, maxLines = 1)
        }
        if (duration != null) Caption(duration, 13, color = theme.AppColors.muted)
        if (trailing != null) trailing()
    }
}

/** "today", "yesterday", "n days ago", then "d MMM" this year and "d MMM yyyy" before; "never" for 0. */
@JvmOverloads
fun formatRelativeDate(millis: Long, now: Long = System.currentTimeMillis()): String {
    if (millis <= 0L) return "never"
    val day = 86_400_000L
    val zone = java.util.TimeZone.getDefault()
    val days = (now + zone.getOffset(now)) / day - (millis + zone.getOffset(millis)) / day
    if (days <= 0L) return "today"
    if (days == 1L) return "yesterday"
    if (days < 7L) return "$days days ago"
    val then = java.util.Calendar.getInstance().apply { timeInMillis = millis }
    val year = java.util.Calendar.getInstance().apply { timeInMillis = now }.get(java.util.Calendar.YEAR)
    val pattern = if (then.get(java.util.Calendar.YEAR) == year) "d MMM" else "d MMM yyyy"
    return java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(java.util.Date(millis))
}

/** The composer the decompiled callers pass, as the plain composables find it. */
internal fun currentComposer(): runtime.ComposerImpl = CurrentComposer.get()
