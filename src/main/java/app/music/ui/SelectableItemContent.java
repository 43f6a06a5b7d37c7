/*
 * Renders one song row by index. It reads the song, uses the library's sorted-song count as the
 * total, builds an "artist · album" subtitle and a formatted duration, and marks the row current
 * when its id equals the player's current id. These values, a memoised click action and per-song
 * trailing content go to k1.d_2.m. The row is skipped when the change flags and the composer allow
 * it.
 */
package app.music.ui;

import app.library.LyricsApi;
import app.library.MusicLibrary;
import app.library.Song;
import java.util.List;
import app.hq.sound.PlayerUiState;
import viewmodel.MainViewModel;

public final class SelectableItemContent extends g3.i_2 implements f3.g_2 {
    public final List $items;
    public final boolean $showDivider;
    public final MainViewModel $viewModel;
    public final G.b0_2 $countState;
    public final G.b0_2 $playingState;

    public SelectableItemContent(List list, boolean z, MainViewModel mainViewModel, G.b0_2 holder, G.b0_2 holder2) {
        super(4);
        this.$items = list;
        this.$showDivider = z;
        this.$viewModel = mainViewModel;
        this.$countState = holder;
        this.$playingState = holder2;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3, Object p4) {
        v.c_2 scope = (v.c_2) p1;
        int intValue = ((Number) p2).intValue();
        G.p_2 composer = (G.p_2) p3;
        int changed = ((Number) p4).intValue();
        int dirty;
        // Compose change flags for the scope and index parameters
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(intValue) ? 32 : 16;
        }
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            Object obj = this.$items.get(intValue);
            int dirtyBits = dirty & 0x7e;
            Song song = (Song) obj;
            composer.U(-1122725788);
            G.b0_2 holder = this.$countState;
            // The total comes from the library state's sorted songs rather than the captured list.
            int size = ((MusicLibrary) holder.getValue()).sortedSongs.size();
            String title = song.title;
            String str = song.artist + " · " + song.album;
            String formatDuration = LyricsApi.formatDuration(song.durationMs);
            // A null current id means no row is marked current.
            Long id = ((PlayerUiState) this.$playingState.getValue()).getCurrentId();
            boolean z;
            if (id != null) {
                long longValue = id;
                z = song.id == longValue;
            } else {
                z = false;
            }
            composer.U(-1746271574);
            MainViewModel mainViewModel = this.$viewModel;
            boolean inputsChanged = composer.h(mainViewModel) | composer.f(holder);
            // Index part: when the index flags are unset (0x70 masked to 0, which XOR 0x30 gives
            // 48 > 32), composer.d decides. When they read 32, the index changed. Example: 16
            // gives 16 ^ 48 = 32, which is not > 32 and not 32, so the index alone forces no
            // rebuild.
            boolean f = ((dirty & 0x70 ^ 0x30) > 32 && composer.d(intValue) || (dirty & 0x30) == 32) | inputsChanged;
            Object action = composer.K();
            if (f || action == G.l_2.a) {
                // The rebuilt action captures this index, the view model and the count state, so a
                // stale instance would act on the wrong row.
                action = new PlaylistAction2(intValue, mainViewModel, holder);
                composer.d0(action);
            }
            f3.a_2 onClick = (f3.a_2) action;
            composer.p(false);
            O.a_2 trailing = O.f_2.b(-1852764258, new PlaylistSectionContent(song, 4), composer);
            k1.d_2.m(intValue, size, this.$showDivider, title, str, formatDuration, z, onClick, trailing, composer, dirtyBits >> 3 & 0xe | 0x6000000, 0);
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
