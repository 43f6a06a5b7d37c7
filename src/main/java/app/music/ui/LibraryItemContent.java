/*
 * Renders one list row for either an artist (variant 0) or a folder (any other variant). Each call
 * unpacks the scope, index, composer and change flags, and skips the work when the flags show no
 * change and the composer allows skipping. Otherwise it builds a title, a subtitle and a formatted
 * song count, and memoises a click action keyed on the view model and the item. All of this goes
 * to k1.d_2.m, with the row total taken from the shared library state: its artist list or its
 * folder list.
 */
package app.music.ui;

import app.library.Artist;
import app.library.Folder;
import app.library.LyricsApi;
import app.library.MusicLibrary;
import app.library.NoiseFilter;
import java.util.List;
import viewmodel.MainViewModel;

public final class LibraryItemContent extends g3.i_2 implements f3.g_2 {
    /**
     * Chooses the branch in f. Only 0 selects artist rows; every other value renders folders.
     */
    public final int $r8$classId;
    public final List $items;
    public final boolean $isSelectable;
    public final MainViewModel $viewModel;
    public final G.b0_2 $selectedState;

    public LibraryItemContent(List list, boolean z, MainViewModel mainViewModel, G.b0_2 holder, int i) {
        super(4);
        this.$r8$classId = i;
        this.$items = list;
        this.$isSelectable = z;
        this.$viewModel = mainViewModel;
        this.$selectedState = holder;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3, Object p4) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        G.V_2 empty = G.l_2.a;
        MainViewModel mainViewModel = this.$viewModel;
        G.S0_2 libraryState = this.$selectedState;
        List list = this.$items;
        switch (this.$r8$classId) {
            case 0:
                {
                    v.c_2 scope = (v.c_2) p1;
                    int intValue = ((Number) p2).intValue();
                    G.p_2 composer = (G.p_2) p3;
                    int changed = ((Number) p4).intValue();
                    int dirty;
                    // Compose change flags for the scope and index parameters
                    if ((changed & 6) == 0) {
                        // The scope's flag bits are filled only when the caller left them unset: 4
                        // when composer.f reports a change, 2 when it does not.
                        dirty = changed | (!composer.f(scope) ? 2 : 4);
                    } else {
                        dirty = changed;
                    }
                    // The index uses the next bit pair, 32 for changed and 16 for unchanged, and
                    // likewise only when the caller supplied none.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(intValue) ? 32 : 16;
                    }
                    // With the scope marked unchanged (2), the index unchanged (16), bit 128 set
                    // and bit 1 clear, the masked value is exactly 146. Then, if composer.B()
                    // permits, P skips the row.
                    if ((dirty & 0x93) == 146 && composer.B()) {
                        composer.P();
                    } else {
                        Object obj = list.get(intValue);
                        // Later, (dirtyBits >> 3) & 0xe moves the index flags into the first slot
                        // for k1.d_2.m. Example: dirty 32 becomes 4, which is then ORed with
                        // 0x6000000.
                        int dirtyBits = dirty & 0x7e;
                        Artist artist = (Artist) obj;
                        composer.U(-501484204);
                        // The total passed to the row is the number of artists in the library
                        // state, not the size of the captured list.
                        int size = ((MusicLibrary) libraryState.getValue()).artists.size();
                        String str = artist.name;
                        String albums = LyricsApi.pluralize("album", artist.albums.size());
                        List songs = artist.songs;
                        String string = albums + " · " + LyricsApi.pluralize("song", songs.size());
                        String t02 = o3.j_2.T0(String.valueOf(songs.size()), 2);
                        composer.U(-1633490746);
                        // The non-short-circuit | makes both checks run on every call. The action
                        // is rebuilt only when the view model or the artist changed, or when the
                        // slot still holds the empty marker; otherwise the remembered instance is
                        // reused.
                        boolean g = composer.h(mainViewModel) | composer.h(artist);
                        Object action = composer.K();
                        if (g || action == empty) {
                            action = new ItemClickAction(1, mainViewModel, artist);
                            composer.d0(action);
                        }
                        f3.a_2 onClick = (f3.a_2) action;
                        // This closes the group opened by U(-1633490746). The p(false) after the
                        // row call closes the group opened by U(-501484204), so begin and end
                        // calls must stay paired and in this order.
                        composer.p(false);
                        // Trailing content is keyed per composition and built from
                        // ArtistTrailingContent for this artist.
                        O.a_2 trailing = O.f_2.b(-1588047357, new ArtistTrailingContent(artist, 0), composer);
                        k1.d_2.m(intValue, size, this.$isSelectable, str, string, t02, false, onClick, trailing, composer, dirtyBits >> 3 & 0xe | 0x6000000, 64);
                        composer.p(false);
                    }
                    return unit;
                }
            default:
                {
                    v.c_2 scope = (v.c_2) p1;
                    int intValue = ((Number) p2).intValue();
                    G.p_2 composer = (G.p_2) p3;
                    int changed = ((Number) p4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (!composer.f(scope) ? 2 : 4);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(intValue) ? 32 : 16;
                    }
                    if ((dirty & 0x93) == 146 && composer.B()) {
                        composer.P();
                    } else {
                        Object obj2 = list.get(intValue);
                        int dirtyBits = dirty & 0x7e;
                        Folder folder = (Folder) obj2;
                        composer.U(832721631);
                        // Folder rows report the folder count as the total.
                        int size2 = ((MusicLibrary) libraryState.getValue()).folders.size();
                        folder.getClass();
                        o3.h_2 noisePattern = NoiseFilter.noisePattern;
                        String path = folder.path;
                        g3.h_2.e("path", path);
                        String parent = o3.j_2.c1(path, '/', path);
                        String c1 = o3.j_2.R0(parent) ? "Internal storage" : parent;
                        String e1 = o3.j_2.e1(path, '/', "");
                        String str2 = o3.j_2.R0(e1) ? "Internal storage" : e1;
                        String t03 = o3.j_2.T0(String.valueOf(folder.songs.size()), 2);
                        composer.U(-1633490746);
                        boolean g2 = composer.h(mainViewModel) | composer.h(folder);
                        Object action = composer.K();
                        if (g2 || action == empty) {
                            action = new ItemClickAction(2, mainViewModel, folder);
                            composer.d0(action);
                        }
                        f3.a_2 onClick = (f3.a_2) action;
                        composer.p(false);
                        // Folder rows share one static trailing instance instead of building one
                        // per item, so no remembering is needed for it.
                        O.a_2 trailing = SingletonLambdas.lambda3;
                        k1.d_2.m(intValue, size2, this.$isSelectable, c1, str2, t03, false, onClick, trailing, composer, dirtyBits >> 3 & 0xe | 0x6000000, 64);
                        composer.p(false);
                    }
                    return unit;
                }
        }
    }
}
