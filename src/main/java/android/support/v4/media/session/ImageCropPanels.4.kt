package android.support.v4.media.session

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.library.formatDuration
import app.lyrics.LyricsSheet
import app.music.AppColors
import app.music.AppTypography
import app.music.ui.ArtworkPager
import app.music.ui.PlayerIcons
import app.music.ui.RepeatModeBadge
import app.music.ui.fallbackPalette
import app.output.openOutputSwitcher
import app.player.rememberArtworkPalette
import app.player.rememberPlaybackPosition
import app.ui.components.AppText
import app.ui.components.PlayerIconButton
import app.ui.components.SectionCaption
import app.ui.components.SleepTimerSheet
import app.ui.components.TimeText
import app.ui.components.ToastHost
import app.ui.components.artworkGlow
import app.ui.components.rememberOutputRoute
import app.ui.components.rememberSleepRemaining
import app.ui.components.staggeredEntrance
import app.ui.sheets.QueueSheet
import app.ui.sheets.TintedIcon
import viewmodel.MainViewModel

abstract class ImageCropPanels {

    companion object {

        // Now-playing screen: glow backdrop, source header, artwork, title, seek bar,
        // transport controls, output/sleep/queue buttons and their sheets.
        @JvmStatic
        @Composable
        fun NowPlayingContent(vm: MainViewModel) {
            val library by vm.library.songs.collectAsState()
            val playerState by vm.player.state.collectAsState()
            val songStats by vm.songStats.collectAsState()
            val playSource by vm.player.playSource.collectAsState()
            val song = playerState.currentSongId?.let { library.songById(it) }
            val context = LocalContext.current
            var showQueue by remember { mutableStateOf(false) }
            var showSleepTimer by remember { mutableStateOf(false) }
            var showLyrics by remember { mutableStateOf(false) }
            val sleepState by vm.sleepTimer.state.collectAsState()
            // Runs again whenever connection or restore status changes, and closes the screen only
            // if there is still no current song id. If an id is set but the library has no
            // matching song, the screen stays open and shows nothing.
            if (song == null) {
                LaunchedEffect(playerState.isConnected, playerState.isRestored) {
                    if (playerState.currentSongId == null) vm.closeNowPlaying()
                }
                // Nothing below is composed without a song, so everything after this can use song
                // without a null check.
                return
            }

            // Glow colour comes from the artwork palette, else from a fallback keyed by album.
            val palette = rememberArtworkPalette(song, true)
            // The fallback palette depends only on the album name, so songs from the same album
            // share a glow colour while their artwork palette is unavailable.
            val glowTarget = palette?.accent ?: fallbackPalette(song.album).accent
            // Both glow colour and glow strength animate over 600 ms, so a change of song or play
            // state fades the backdrop in rather than switching it at once.
            val glowColor by animateColorAsState(glowTarget, tween(600), label = "glow")
            val settings by vm.settings.values.collectAsState()
            // With glow disabled the target alpha is 0, so the glow fades out instead of being
            // removed. It is stronger while playing (0.5) than while paused (0.22).
            val glowAlpha by animateFloatAsState(
                if (!settings.glowEnabled) 0f else if (playerState.isPlaying) 0.5f else 0.22f,
                tween(600),
                label = "glowAlpha"
            )
            // A song with no stats entry counts as not liked.
            val liked = songStats[song.key]?.liked == true

            Box(Modifier.fillMaxSize().artworkGlow(glowColor, glowAlpha, 280.dp) { }) {
                Column(Modifier.fillMaxSize().systemBarsPadding().padding(bottom = 18.dp)) {
                    // Drag handle
                    Box(
                        Modifier.align(Alignment.CenterHorizontally)
                            .clickable { vm.closeNowPlaying() }
                            .padding(20.dp, 14.dp, 20.dp, 6.dp)
                            .semantics { role = Role.Button }
                    ) {
                        Box(Modifier.size(40.dp, 5.dp).clip(CircleShape).background(AppColors.TextTertiary))
                    }

                    Row(
                        Modifier.staggeredEntrance().fillMaxWidth().padding(start = 16.dp, top = 4.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            Modifier.weight(1f).clickable { vm.openPlaySource(song) },
                            verticalArrangement = Arrangement.spacedBy(2.dp)
                        ) {
                            // Without a play source the caption falls back to "album", and the
                            // line below shows the song's album.
                            SectionCaption("Playing from ${playSource?.label ?: "album"}")
                            AppText(
                                playSource?.title ?: song.album,
                                AppTypography.body.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium),
                                maxLines = 1
                            )
                        }
                        PlayerIconButton(PlayerIcons.Lyrics, "Lyrics", { showLyrics = true })
                        PlayerIconButton(PlayerIcons.Equalizer, "Sound and equaliser", { vm.openSoundSettings() })
                        PlayerIconButton(PlayerIcons.Edit, "Edit song details", { vm.editSongDetails(song) })
                    }

                    BoxWithConstraints(Modifier.staggeredEntrance(80).fillMaxWidth().padding(top = 18.dp)) {
                        ArtworkPager(playerState, vm, library)
                    }

                    Row(
                        Modifier.staggeredEntrance(140).padding(start = 28.dp, top = 18.dp, end = 24.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            AppText(song.title, AppTypography.title.copy(fontSize = 24.sp, lineHeight = 28.sp), maxLines = 1)
                            AppText(
                                song.artist,
                                AppTypography.body,
                                Modifier.clickable { vm.openArtist(song) },
                                AppColors.TextSecondary,
                                maxLines = 1
                            )
                        }
                        PlayerIconButton(
                            if (liked) PlayerIcons.Liked else PlayerIcons.Like,
                            "Like",
                            { vm.toggleLike(song) },
                            Modifier.semantics { selected = liked },
                            size = 48.dp,
                            iconSize = 20.dp
                        )
                    }
                    // Takes up the remaining height so the seek bar and the controls sit at the
                    // bottom, whatever the artwork size.
                    Box(Modifier.weight(1f))

                    // A local var, so the drag and clamp overrides below change only what this
                    // frame shows. They never change the player position.
                    var position = rememberPlaybackPosition(vm.player, playerState)
                    var seekFraction by remember { mutableStateOf<Float?>(null) }
                    // The player reports 0 until it knows the length, so the library's duration
                    // for the song is shown until then.
                    val duration = if (playerState.durationMs > 0L) playerState.durationMs else song.durationMs
                    // While dragging, show the dragged position instead of the playback position.
                    val dragFraction = seekFraction
                    // A non-null seekFraction means a drag is in progress. The shown time follows
                    // the finger, and the playback position is ignored until the seek is
                    // committed.
                    if (dragFraction != null) {
                        // The fraction is clamped to 0..1 before scaling. For example, 0.25 of a
                        // 200000 ms track shows 50000 ms.
                        position = (dragFraction.coerceIn(0f, 1f) * duration).toLong()
                    } else if (position > duration) {
                        position = duration
                    }

                    Column(
                        Modifier.staggeredEntrance(200).padding(horizontal = 24.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        SeekBar(
                            position,
                            duration,
                            playerState.isPlaying,
                            { seekFraction = it },
                            { fraction ->
                                vm.seekTo((fraction * duration).toLong())
                                // Cleared after seekTo so the display goes back to the live
                                // playback position. The seek itself uses the fraction without the
                                // clamp applied above.
                                seekFraction = null
                            }
                        )
                        Row(verticalAlignment = Alignment.Bottom) {
                            TimeText(
                                formatDuration(position),
                                22,
                                color = if (playerState.isPlaying) AppColors.Accent else AppColors.TextSecondary
                            )
                            // The suffix is added only for a positive rate: 44100 gives " · 44.1
                            // kHz" and 48000 gives " · 48.0 kHz". String.format uses the default
                            // locale, so the decimal separator can be a comma.
                            val rateSuffix = if (playerState.sampleRate > 0)
                                " \u00b7 ${String.format("%.1f", playerState.sampleRate / 1000.0F).trim()} kHz"
                            else ""
                            AppText(
                                song.formatLabel + rateSuffix,
                                AppTypography.label.copy(letterSpacing = 1.sp),
                                Modifier.weight(1f),
                                AppColors.TextSecondary,
                                overflow = TextOverflow.Ellipsis
                            )
                            TimeText(formatDuration(duration), 22, color = AppColors.TextTertiary)
                        }
                    }

                    // transport
                    Row(
                        Modifier.staggeredEntrance(260).fillMaxWidth().padding(start = 20.dp, top = 20.dp, end = 20.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Shuffle shows its state three ways: the semantics selected flag, an
                        // accent background, and an inverted tint.
                        PlayerIconButton(
                            PlayerIcons.Shuffle,
                            "Shuffle",
                            { vm.setShuffle(!playerState.shuffle) },
                            Modifier.semantics { selected = playerState.shuffle },
                            size = 48.dp,
                            background = if (playerState.shuffle) AppColors.Accent else AppColors.ButtonBackground,
                            tint = if (playerState.shuffle) AppColors.OnAccent else AppColors.Accent
                        )
                        PlayerIconButton(PlayerIcons.Previous, "Previous", { vm.previous() }, size = 60.dp, iconSize = 22.dp)
                        // The icon is 30 dp for pause and 32 dp for play, and the label switches
                        // between the two names so screen readers announce the action a tap will
                        // perform.
                        PlayerIconButton(
                            if (playerState.isPlaying) PlayerIcons.Pause else PlayerIcons.Play,
                            if (playerState.isPlaying) "Pause" else "Play",
                            { vm.playPause() },
                            size = 88.dp,
                            iconSize = if (playerState.isPlaying) 30.dp else 32.dp,
                            background = AppColors.Accent,
                            tint = AppColors.OnAccent
                        )
                        PlayerIconButton(PlayerIcons.Next, "Next", { vm.next() }, size = 60.dp, iconSize = 22.dp)
                        // Any non-zero mode highlights the button. Only 1 and 2 get their own
                        // labels, and the badge receives the raw mode.
                        val repeatOn = playerState.repeatMode != 0
                        val repeatLabel = when (playerState.repeatMode) {
                            1 -> "Repeat this song"
                            2 -> "Repeat all"
                            else -> "Repeat off"
                        }
                        PlayerIconButton(
                            PlayerIcons.Repeat,
                            repeatLabel,
                            { vm.cycleRepeatMode() },
                            size = 48.dp,
                            background = if (repeatOn) AppColors.Accent else AppColors.ButtonBackground,
                            tint = if (repeatOn) AppColors.OnAccent else AppColors.Accent,
                            badge = { RepeatModeBadge(playerState.repeatMode) }
                        )
                    }

                    // output / sleep timer / queue
                    Row(
                        Modifier.staggeredEntrance(320).padding(start = 16.dp, top = 22.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        val output = rememberOutputRoute()
                        // The button's accessibility description is the route name alone, the same
                        // text shown beside the icon.
                        Row(
                            Modifier.weight(1f).height(52.dp)
                                .clickable { openOutputSwitcher(context) }
                                .clip(CircleShape)
                                .background(AppColors.ButtonBackground)
                                .padding(horizontal = 14.dp)
                                .semantics { contentDescription = output.name },
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            TintedIcon(if (output.isBluetooth) PlayerIcons.Bluetooth else PlayerIcons.Speaker, AppColors.Accent)
                            AppText(
                                output.name,
                                AppTypography.body.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium),
                                maxLines = 1
                            )
                        }

                        val sleepRemaining = rememberSleepRemaining(sleepState)
                        Row(
                            Modifier.height(52.dp)
                                .clickable { showSleepTimer = true }
                                .clip(CircleShape)
                                .background(if (sleepState.active) AppColors.Accent else AppColors.ButtonBackground)
                                .padding(horizontal = 14.dp)
                                .semantics { selected = sleepState.active },
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            TintedIcon(PlayerIcons.Timer, if (sleepState.active) AppColors.OnAccent else AppColors.Accent)
                            // The countdown is shown only while the timer is active. An
                            // end-of-track timer reads "End" because it has no fixed remaining
                            // time.
                            if (sleepState.active) {
                                TimeText(
                                    if (sleepState.endOfTrack) "End" else formatDuration(sleepRemaining),
                                    17,
                                    color = AppColors.OnAccent
                                )
                            }
                        }

                        // The accessibility state reports the whole queue size, while the visible
                        // number counts only upcoming songs.
                        Row(
                            Modifier.height(52.dp)
                                .clickable { showQueue = true }
                                .clip(CircleShape)
                                .background(AppColors.Accent)
                                .padding(start = 14.dp, end = 16.dp)
                                .semantics { stateDescription = playerState.queue.size.toString() },
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            TintedIcon(PlayerIcons.Queue, AppColors.OnAccent)
                            // Songs after the current one in the queue
                            val upcoming = if (playerState.queueIndex < 0) emptyList()
                            else playerState.queue.drop(playerState.queueIndex + 1)
                            // Counts only songs after the current index. With 10 queued and index
                            // 3, this shows "06". Two digits are a minimum, not a cap, so 123
                            // stays "123".
                            TimeText(upcoming.size.toString().padStart(2, '0'), 17, color = AppColors.OnAccent)
                        }
                    }
                }

                // These are drawn after the Column inside the same Box, so the toast and the
                // sheets appear above the player content.
                ToastHost(vm.toast.value)
                QueueSheet(vm, showQueue, library, playerState, { vm.openQueue() }, { showQueue = false })
                SleepTimerSheet(vm, showSleepTimer, sleepState, { showSleepTimer = false })
                // Lyrics are composed only while open. The queue and sleep sheets always stay
                // composed and are given a visibility flag instead.
                if (showLyrics) LyricsSheet(vm, song, { showLyrics = false })
            }
        }
    }
}
