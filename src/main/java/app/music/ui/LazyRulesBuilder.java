/*
 * LazyColumn builder that lists the library's albums, leaving out any whose id equals the given
 * song's albumId. Each album row is drawn by AlbumRowContent with the shared coroutine scope, the
 * view model, and the dialog, filter, sort, query and loading states.
 */
package app.music.ui;

import app.library.Album;
import app.library.MusicLibrary;
import app.library.Song;
import viewmodel.MainViewModel;
import java.util.ArrayList;

public final class LazyRulesBuilder implements f3.c_2 {
    /**
     * Holds the MusicLibrary whose albums are listed.
     */
    public final G.b0_2 mode;
    public final Song viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MainViewModel rulesState;
    public final G.b0_2 showDialog;
    public final G.b0_2 filter;
    public final G.b0_2 sort;
    public final G.b0_2 query;
    public final G.b0_2 loading;

    public LazyRulesBuilder(G.b0_2 mode, Song viewModel, kotlinx.coroutines.CoroutineScope scope, MainViewModel rulesState, G.b0_2 showDialog, G.b0_2 filter, G.b0_2 sort, G.b0_2 query, G.b0_2 loading) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.scope = scope;
        this.rulesState = rulesState;
        this.showDialog = showDialog;
        this.filter = filter;
        this.sort = sort;
        this.query = query;
        this.loading = loading;
    }

    @Override
    public final Object b(Object scopeArg) {
        v.h_2 lazyColumn = (v.h_2) scopeArg;
        g3.h_2.e("$this$LazyColumn", lazyColumn);
        Iterable iterable = ((MusicLibrary) this.mode.getValue()).albums;
        ArrayList arrayList = new ArrayList<>();
        for (Object element : iterable) {
            // Filtering is by id alone, so every album matching albumId is dropped, and a song
            // with no match leaves the full list.
            if (((Album) element).id != this.viewModel.albumId) {
                arrayList.add(element);
            }
        }
        SharedLambda keyLambda = new SharedLambda(25);
        int size = arrayList.size();
        B.X_2 keys = new B.X_2(22, keyLambda, arrayList);
        F.K_2 contentTypes = new F.K_2(2, arrayList);
        AlbumRowContent content = new AlbumRowContent(arrayList, this.scope, this.rulesState, this.showDialog, this.filter, this.sort, this.query, this.loading);
        // The filtered list is built again on each call, and its size, keys, content types and
        // content all refer to that same list.
        lazyColumn.s(size, keys, contentTypes, new O.a_2(-632812321, content, true));
        return kotlin.Unit.INSTANCE;
    }
}
