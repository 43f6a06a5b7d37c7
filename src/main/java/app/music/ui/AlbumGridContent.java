/*
 * Registers the albums of the library snapshot held in albums as items of a lazy grid scope,
 * building the per-item key, lookup and content objects around one list. The list is read when b
 * runs, so each call uses the library's albums at that moment.
 */
package app.music.ui;

import java.util.List;

import app.library.MusicLibrary;
import lambdas.KeyLambda;
import viewmodel.MainViewModel;

// Adds one grid item per album of the current library.
public final class AlbumGridContent implements f3.c_2
{
    public final G.b0_2 albums;
    public final boolean isAlbumsScreen;
    public final MainViewModel viewModel;

    public AlbumGridContent(G.b0_2 albums, boolean isAlbumsScreen, MainViewModel viewModel) {
        this.albums = albums;
        this.isAlbumsScreen = isAlbumsScreen;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b(Object obj) {
        w.g_2 lazyGridScope = (w.g_2) obj;
        g3.h_2.e("$this$LazyVerticalGrid", lazyGridScope);
        List list = ((MusicLibrary) this.albums.getValue()).albums;
        ReducerLambda reducerLambda = new ReducerLambda(8, (byte) 0);
        int size = list.size();
        // The key lambda, the index accessor and the row all receive the same list, so index n
        // maps to the same album in each of them.
        KeyLambda keyLambda = new KeyLambda(15, reducerLambda, list);
        IndexAccessor indexAccessor = new IndexAccessor(4, list);
        PlaylistItemRow playlistItemRow = new PlaylistItemRow(list, this.isAlbumsScreen, this.viewModel);
        O.a_2 itemContent = new O.a_2(1229287273, playlistItemRow, true);
        w.e_2 interval = new w.e_2(keyLambda, w.f_2.k, indexAccessor, itemContent);
        lazyGridScope.b.a(size, interval);
        return kotlin.Unit.INSTANCE;
    }
}
