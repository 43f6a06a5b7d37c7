/*
 * Composable body for one group of search results, chosen by mode: folders (0), artists (1) or
 * albums (any other value). Each branch shows at most index entries from the matching
 * SearchResults list and builds a subtitle with a pluralized count. It then emits a ListRow whose
 * click handler is a PlaylistAction remembered per row. The view model, the selection holder and
 * the item decide when a stored handler is rebuilt.
 */
package app.music.ui;

import app.library.Album;
import app.library.Artist;
import app.library.FileState;
import app.library.LyricsApi;
import app.library.SearchResults;
import collections.CollectionFunctions;
import composable.ComposableBlocks;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.Holder;
import viewmodel.MainViewModel;
import viewmodel.ScreenLambda;
import widgets.IoUtils;

import java.util.List;

public final class ResultsSection implements kotlin.jvm.functions.Function2 {

   public final int mode;
   public final SearchResults results;
   public final int index;
   public final MainViewModel viewModel;
   public final Holder selection;

   /**
    * The last argument becomes mode, and i becomes index, the cap on how many rows are shown.
    */
   public ResultsSection(SearchResults searchResults, int i, MainViewModel mainViewModel, Holder holder, int mode) {
      this.mode = mode;
      this.results = searchResults;
      this.index = i;
      this.viewModel = mainViewModel;
      this.selection = holder;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.mode) {
         case 0: {
            Composer composer1 = (Composer) composer;
            // When the low two bits of changed equal 2 and the composer reports it can skip, the
            // branch is skipped and no rows are emitted in this call.
            if ((((Number) changed).intValue() & 3) == 2 && composer1.isSkipping()) {
               composer1.skipToGroupEnd();
            } else {
               // take keeps only the first index folders, so index 3 with 10 folders shows 3 rows.
               for (FileState folder : (List<FileState>) CollectionFunctions.take(this.results.folders, this.index)) {
                  String name = folder.name;
                  final String str = LyricsApi.pluralize("file", folder.songs.size());
                  // Each row wraps its remembered handler in its own replace group, so the slot
                  // read by rememberedValue belongs to that row. endGroup closes the group before
                  // ListRow is emitted.
                  composer1.startReplaceGroup(-1746271574);
                  MainViewModel mainViewModel = this.viewModel;
                  // The handler is rebuilt if the view model instance, the selection holder or the
                  // folder instance changed, or if the slot is still empty. Otherwise the
                  // remembered PlaylistAction is reused. The checks use | rather than ||, so every
                  // changed call runs each time.
                  boolean dirty = (composer1.changedInstance(mainViewModel) | composer1.changed(this.selection)) | composer1.changedInstance(folder);
                  Object remembered = composer1.rememberedValue();
                  if (dirty || remembered == ComposerEmpty.EMPTY) {
                     // Folders, artists and albums each pass their own trailing number to
                     // PlaylistAction: 10, 11 and 12.
                     remembered = new PlaylistAction(mainViewModel, folder, this.selection, 10);
                     composer1.updateRememberedValue(remembered);
                  }
                  functions.NullaryFunction onClick = (functions.NullaryFunction) remembered;
                  composer1.endGroup(false);
                  // Folder rows use the shared pill icon and an empty trailing text.
                  IoUtils.ListRow(name, str, "", onClick, PillLambdaHolder.pillLambda, composer1, 24960);
               }
            }
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer1 = (Composer) composer;
            if ((((Number) changed).intValue() & 3) == 2 && composer1.isSkipping()) {
               composer1.skipToGroupEnd();
            } else {
               for (Artist albums : (List<Artist>) CollectionFunctions.take(this.results.artists, this.index)) {
                  String name = albums.name;
                  final String str = LyricsApi.pluralize("album", albums.albums.size());
                  composer1.startReplaceGroup(-1746271574);
                  MainViewModel mainViewModel = this.viewModel;
                  boolean changed2 = (composer1.changedInstance(mainViewModel) | composer1.changed(this.selection)) | composer1.changedInstance(albums);
                  Object remembered = composer1.rememberedValue();
                  if (changed2 || remembered == ComposerEmpty.EMPTY) {
                     remembered = new PlaylistAction(mainViewModel, albums, this.selection, 11);
                     composer1.updateRememberedValue(remembered);
                  }
                  functions.NullaryFunction onClick = (functions.NullaryFunction) remembered;
                  composer1.endGroup(false);
                  // Artist rows get a remembered icon block built from the artist.
                  IoUtils.ListRow(name, str, "", onClick, ComposableBlocks.remember(1718499106, new ItemIconContent(albums, 1), composer1), composer1, 24960);
               }
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer1 = (Composer) composer;
            if ((((Number) changed).intValue() & 3) == 2 && composer1.isSkipping()) {
               composer1.skipToGroupEnd();
            } else {
               for (Album songs : (List<Album>) CollectionFunctions.take(this.results.albums, this.index)) {
                  String str2 = songs.title;
                  final String str = LyricsApi.pluralize("song", songs.songs.size());
                  // The album subtitle joins the artist and the pluralized song count with a
                  // middle dot.
                  String subtitle = songs.artist + " · " + str;
                  composer1.startReplaceGroup(-1746271574);
                  MainViewModel mainViewModel = this.viewModel;
                  boolean changed2 = (composer1.changedInstance(mainViewModel) | composer1.changed(this.selection)) | composer1.changedInstance(songs);
                  Object remembered = composer1.rememberedValue();
                  if (changed2 || remembered == ComposerEmpty.EMPTY) {
                     remembered = new PlaylistAction(mainViewModel, songs, this.selection, 12);
                     composer1.updateRememberedValue(remembered);
                  }
                  functions.NullaryFunction onClick = (functions.NullaryFunction) remembered;
                  composer1.endGroup(false);
                  // Album rows get a remembered ScreenLambda icon block built from the album.
                  IoUtils.ListRow(str2, subtitle, "", onClick, ComposableBlocks.remember(-1810311313, new ScreenLambda(4, songs), composer1), composer1, 24960);
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
