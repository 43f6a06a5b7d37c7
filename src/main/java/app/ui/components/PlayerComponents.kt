package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import android.content.Context
import android.media.AudioManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.hq.sound.OutputResolver
import app.library.ActionCallback
import app.hq.sound.SleepState
import icon.AppIcon
import kotlinx.coroutines.delay
import theme.AppColors
import viewmodel.Msg
import widgets.AppText
import widgets.Caption
import widgets.SectionLabel
import widgets.appear

// The small composables Now playing (ImageCropPanels.NowPlayingContent) is built from.

/** A round icon button: [icon] tinted [tint] on [background], described by [label], with an optional [badge] over it. */
@Composable
fun PlayerIconButton(
    icon: Any?, label: String, onClick: () -> Unit, modifier: Modifier = Modifier, size: Dp = 44.dp, iconSize: Dp = 20.dp,
    background: Color = AppColors.ButtonBackground, tint: Color = AppColors.Accent, badge: (@Composable () -> Unit)? = null,
) {
    Box(
        modifier.size(size).clip(CircleShape).background(background).clickable(onClick = onClick)
            .semantics { contentDescription = label; role = Role.Button },
        contentAlignment = Alignment.Center,
    ) {
        AppIcon(icon, tint, size = iconSize)
        badge?.invoke()
    }
}

/** The small caption over a block ("Playing from album"). */
@Composable
fun SectionCaption(text: String) = SectionLabel(text)

/** A time or a count in [sizeSp] sp on one line. */
@Composable
fun TimeText(text: String, sizeSp: Int, color: Color = AppColors.TextSecondary) = Caption(text, sizeSp, Modifier, color)

/** The glow behind Now playing: [color] at [alpha] fading out over [radius] from the centre. */
fun Modifier.artworkGlow(color: Color, alpha: Float, radius: Dp, block: () -> Unit): Modifier {
    block()
    return drawBehind { drawRect(Brush.radialGradient(listOf(color.copy(alpha = alpha), Color.Transparent), radius = radius.toPx())) }
}

/** A block's entrance [delayMs] after the screen opens (the app's appear). */
fun Modifier.staggeredEntrance(delayMs: Int = 0): Modifier = appear(delayMs)

/** Where the sound goes: the output's name, and whether it is a Bluetooth device. */
class OutputRoute(val name: String, val isBluetooth: Boolean)

/**
 * The current output (OutputResolver.detectOutput), detected again whenever a device comes or goes: ActionCallback 4
 * registers a DeviceChangeCallback on the audio manager for as long as the caller is composed.
 */
@Composable
fun rememberOutputRoute(): OutputRoute {
    val audio = LocalContext.current.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val state = remember(audio) { mutableStateOf(OutputResolver.detectOutput(audio)) }
    val register = ActionCallback(4, audio, state)
    DisposableEffect(audio) { register.b(this) as DisposableEffectResult }
    val output = state.value
    // Wired and USB outputs have fixed names; any other external output is named after its (Bluetooth) product.
    return OutputRoute(output.name, output.external && output.name != "Headphones" && output.name != "USB audio")
}

/** The sleep timer's time left, counted down each second while it runs. */
@Composable
fun rememberSleepRemaining(sleep: SleepState): Long {
    val remaining = remember { mutableLongStateOf(SleepState.remainingMillis(sleep)) }
    LaunchedEffect(sleep) {
        while (true) {
            remaining.longValue = SleepState.remainingMillis(sleep)
            if (!sleep.isActive || sleep.isEndOfSong) break
            delay(1000)
        }
    }
    return remaining.longValue
}
