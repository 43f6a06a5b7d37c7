/*
 * Fills a lazy column with two item sections from the stored LibrarySections: library folders
 * first, then recent albums. Each section gets a count, a key provider, a content-type provider
 * and a row composable. Both row composables share the same song, album and artist holders, the
 * loading flag and the item count.
 */
package app.music.ui;

import app.library.LibrarySections;
import composable.ComposableBlock;
import kotlin.Unit;
import keys.IndexedKey;
import lazy.LazyListContent;
import runtime.Holder;

import java.util.ArrayList;
import java.util.List;

public final class LazyListBuilder implements functions.OneArgFunction {

   public final ArrayList items;
   public final LibrarySections sections;
   public final Holder songsState;
   public final Holder albumsState;
   public final Holder artistsState;
   public final boolean loading;
   public final viewmodel.MainViewModel viewModel;
   public final Holder playlistState;

   public LazyListBuilder(ArrayList folders2, LibrarySections songs4, Holder songState3, Holder loadingState2, Holder forwardButtonClicked2, boolean topic2, viewmodel.MainViewModel viewModel2, Holder playlistState2) {
      this.items = folders2;
      this.sections = songs4;
      this.songsState = songState3;
      this.albumsState = loadingState2;
      this.artistsState = forwardButtonClicked2;
      this.loading = topic2;
      this.viewModel = viewModel2;
      this.playlistState = playlistState2;
   }

   @Override
   public final Object invoke(Object $this$LazyColumn) {
      LazyListContent scope = (LazyListContent) $this$LazyColumn;
      // The size of items is read once per pass and passed to both row contents, so every row
      // built in this pass sees the same count.
      int itemsSize = this.items.size();
      LibrarySections sections = this.sections;
      List folders = sections.folders;
      ListItemKey folderKey = new ListItemKey(2, (byte) 0);
      int folderCount = folders.size();
      // The folders list supplies the item count and is also handed to both the key provider and
      // the type provider.
      IndexedKey folderKeys = new IndexedKey(13, folderKey, folders);
      ListItemType folderTypes = new ListItemType(2, folders);
      Holder songsState = this.songsState;
      Holder albumsState = this.albumsState;
      Holder artistsState = this.artistsState;
      boolean loading = this.loading;
      FolderRowContent folderContent = new FolderRowContent(folders, songsState, itemsSize, albumsState, artistsState, loading);
      scope.items(folderCount, folderKeys, folderTypes, new ComposableBlock(-1091073711, folderContent, true));
      ListItemKey albumKey = new ListItemKey(3, (byte) 0);
      List recentAlbums = sections.recentAlbums;
      int albumCount = recentAlbums.size();
      IndexedKey albumKeys = new IndexedKey(14, albumKey, recentAlbums);
      ListItemType albumTypes = new ListItemType(3, recentAlbums);
      // Album rows also receive the whole sections object, the view model and the playlist holder,
      // which folder rows do not get.
      RecentAlbumRowContent albumContent = new RecentAlbumRowContent(recentAlbums, sections, this.viewModel, songsState, this.playlistState, itemsSize, albumsState, artistsState, loading);
      scope.items(albumCount, albumKeys, albumTypes, new ComposableBlock(-1091073711, albumContent, true));
      return Unit.INSTANCE;
   }
}
