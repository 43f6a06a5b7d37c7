/*
 * Draws one row of a lazy list of songs. From the item scope, the row index, the composer and the
 * changed bits, it either skips work or looks up items[index]. It then passes the song's display
 * data, a remembered click handler and a nested content block to AlbumUiKt.drawOptionCell. Rows
 * are numbered after the library's own items, and the current-song mark comes from the player
 * state. The constructor only captures the list, library, view model and states that every row
 * shares.
 */
package app.music.ui;

import app.album.AlbumUiKt;
import app.hq.sound.PlayerUiState;
import app.library.LyricsApi;
import app.library.Song;
import app.library.SongLibrary;
import viewmodel.MainViewModel;
import java.util.List;

public final class ListItemContent extends g3.i_2 implements f3.g_2 {
    public final List<Song> items;
    public final SongLibrary library;
    public final MainViewModel viewModel;
    public final G.b0_2 colorState;
    public final G.b0_2 playerState;
    public final int style;
    public final G.b0_2 iconState;
    public final G.b0_2 callbacks;
    public final boolean enabled;

    public ListItemContent(
            List<Song> items,
            SongLibrary library,
            MainViewModel viewModel,
            G.b0_2 colorState,
            G.b0_2 playerState,
            int style,
            G.b0_2 iconState,
            G.b0_2 callbacks,
            boolean enabled
    ) {
        super(4);
        this.items = items;
        this.library = library;
        this.viewModel = viewModel;
        this.colorState = colorState;
        this.playerState = playerState;
        this.style = style;
        this.iconState = iconState;
        this.callbacks = callbacks;
        this.enabled = enabled;
    }

    @Override
    public final Object f(
            Object scopeArg,
            Object indexArg,
            Object composerArg,
            Object changedArg
    ) {
        v.c_2 lazyItemScope = (v.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        G.p_2 composer = (G.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Compose changed-flag bookkeeping for the item scope and the index
        int dirty;
        // Bits in 6 cover the scope and bits in 0x30 cover the index. When the caller left them
        // unset, composer.f and composer.d supply 4 or 32 for a changed value and 2 or 16 for an
        // unchanged one.
        if ((changed & 6) == 0) {
            dirty = (composer.f(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // The mask 0x93 keeps bits 1, 2, 16 and 128, and 146 is 2 + 16 + 128. For example, dirty
        // 0x92 skips the row when composer.B() also holds, while 0x94 (scope changed) masks to 144
        // and draws it.
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            // List.get throws IndexOutOfBoundsException when index is outside items.
            Song song = items.get(index);
            // This call is closed by the last p(false). The inner U(-1224400529) is closed by the
            // first p(false), so the two pairs must stay nested in this order.
            composer.U(-241524017);
            SongLibrary songLibrary = library;
            // Offsets past the library's own items: with 5 library items, index 2 gives position
            // 7.
            int position = songLibrary.items.size() + index;
            String key = "s:" + song.id;
            String title = song.formatName();
            String duration = LyricsApi.formatDuration(song.durationMs);
            Long currentId = ((PlayerUiState) playerState.getValue()).getCurrentId();
            boolean isCurrent;
            // When there is no current id, no row is marked current.
            if (currentId != null) {
                long id = currentId;
                isCurrent = song.id == id;
            } else {
                isCurrent = false;
            }
            composer.U(-1224400529);
            MainViewModel mainViewModel = viewModel;
            boolean dependenciesChanged = composer.h(mainViewModel) | composer.h(songLibrary);
            boolean indexChanged = ((dirty & 0x70 ^ 0x30) > 32 && composer.d(index)
                    || (dirty & 0x30) == 32) | dependenciesChanged;
            G.b0_2 state = colorState;
            boolean invalid = indexChanged | composer.f(state);
            Object remembered = composer.K();
            // A new FolderOperation is built only when the view model, library, index or
            // colorState changed, or when the slot holds G.l_2.a. Otherwise the stored handler is
            // reused across passes.
            if (invalid || remembered == G.l_2.a) {
                FolderOperation folderOperation = new FolderOperation(
                        mainViewModel,
                        songLibrary,
                        index,
                        state,
                        0
                );
                composer.d0(folderOperation);
                remembered = folderOperation;
            }
            f3.a_2 onClick = (f3.a_2) remembered;
            composer.p(false);
            O.a_2 content = O.f_2.b(
                    1127865753,
                    new PlaylistSectionContent(song, 3),
                    composer
            );
            String fileName = song.fileName;
            AlbumUiKt.drawOptionCell(
                    style,
                    iconState,
                    callbacks,
                    enabled,
                    position,
                    key,
                    fileName,
                    title,
                    duration,
                    isCurrent,
                    onClick,
                    content,
                    composer,
                    0xc00000
            );
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
