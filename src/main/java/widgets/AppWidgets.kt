package widgets

import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The app's text: [style] with [color] on top (a Compose Color or a packed colour), at most [maxLines] lines. */
@Composable
fun AppText(
    text: String, style: TextStyle = TextStyle(), modifier: Modifier = Modifier, color: Any? = null,
    maxLines: Int = Int.MAX_VALUE, overflow: Any? = null,
) {
    Text(text, modifier, color = color, maxLines = maxLines, overflow = overflow, style = style)
}

/** A small caption over a group of lines. */
@Composable
fun SectionLabel(text: String, modifier: Modifier = Modifier) {
    AppText(text, TextStyle(fontSize = 12.sp, letterSpacing = 1.sp), modifier)
}

/** The app's pill button: a [color] pill (none for null) at least 56 dp high, [content] centred, clickable as a button. */
@Composable
fun AppButton(onClick: () -> Unit, modifier: Modifier = Modifier, color: Any?, content: @Composable () -> Unit) {
    val pill = modifier.heightIn(min = 56.dp).clip(CircleShape)
    Box(
        (if (color == null) pill else pill.background(if (color is Long) Color(color.toULong()) else color as Color))
            .clickable(onClick = onClick)
            .semantics { role = Role.Button }
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center,
    ) { content() }
}

/**
 * Entrance of a block [delayMs] after the screen opens (fade and rise). Animations end at their target at once here,
 * so the block stands where it ends.
 */
fun Modifier.appear(delayMs: Int = 0): ModifierChain = this as? ModifierChain ?: then(Modifier)

/** True when the phone's animations are switched off (animator duration scale 0). */
@Composable
fun reducedMotion(): Boolean =
    Settings.Global.getFloat(LocalContext.current.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f

/** At least [dp] high (the decompiled calls pass plain floats). */
fun Modifier.minHeight(dp: Float): Modifier = heightIn(min = dp.dp)

/** The on/off indicator at the end of a switch row: a small pill, accent-filled when on; it reads "On" or "Off". */
@Composable
fun SwitchIndicator(on: Boolean, modifier: Modifier = Modifier) {
    Box(
        modifier.size(44.dp, 26.dp).clip(CircleShape)
            .background(if (on) theme.AppColors.accent else theme.AppColors.surface)
            .semantics { stateDescription = if (on) "On" else "Off" }
    )
}

/** A number or short caption in [sizeSp] sp, [letterSpacing] sp apart (the decompiled calls pass plain numbers). */
@Composable
fun Caption(text: String, sizeSp: Int, modifier: Modifier = Modifier, color: Any? = null, letterSpacing: Float = 0f) {
    AppText(text, TextStyle(fontSize = sizeSp.sp, letterSpacing = letterSpacing.sp), modifier, color, maxLines = 1)
}

/** A card that is one button: [color] behind [content], rounded, marked selected when [selected]. */
@Composable
fun Card(onClick: () -> Unit, modifier: Modifier = Modifier, color: Any?, selected: Boolean = false, content: @Composable () -> Unit) {
    Box(
        modifier.heightIn(min = 56.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(if (color is Long) Color(color.toULong()) else color as Color)
            .clickable(onClick = onClick)
            .semantics { role = Role.Button; this.selected = selected }
            .padding(horizontal = 20.dp, vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) { content() }
}

/** A screen title (22 sp). */
@Composable
fun Title(text: String, modifier: Modifier = Modifier, color: Any? = null, maxLines: Int = Int.MAX_VALUE) {
    AppText(text, TextStyle(fontSize = 22.sp), modifier, color, maxLines)
}
