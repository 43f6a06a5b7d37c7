/*
 * Composable body that lists up to index songs from the search results. Each row shows the title,
 * then artist and album, then the formatted duration. Its click handler is a PlayerCommand in
 * search-result mode, remembered in a per-row group. The handler is rebuilt when the view model,
 * the query holder, the playlist target, the song or the results change.
 */
package app.music.ui;

import app.library.LyricsApi;
import app.library.SearchResults;
import app.library.Song;
import collections.CollectionFunctions;
import composable.ComposableBlocks;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.Holder;
import viewmodel.MainViewModel;
import viewmodel.PlaylistView;
import widgets.IoUtils;

import java.util.List;

public final class SongRowList implements kotlin.jvm.functions.Function2 {

   public final SearchResults songs;
   public final int index;
   public final MainViewModel viewModel;
   public final Holder state;
   public final PlaylistView menu;

   public SongRowList(SearchResults songs, int i, MainViewModel mainViewModel, Holder holder, PlaylistView menu) {
      this.songs = songs;
      this.index = i;
      this.viewModel = mainViewModel;
      this.state = holder;
      this.menu = menu;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer1 = (Composer) composer;
      int i = ((Number) changed).intValue();
      // When the low two bits of changed equal 2 and the composer reports it can skip, no rows are
      // emitted in this call.
      if ((i & 3) == 2 && composer1.isSkipping()) {
         composer1.skipToGroupEnd();
      } else {
         SearchResults results = this.songs;
         for (Song song : (List<Song>) CollectionFunctions.take(results.songs, this.index)) {
            String title = song.title;
            String subtitle = song.artist + " · " + song.album;
            final String duration = LyricsApi.formatDuration(song.durationMs);
            composer1.startReplaceGroup(-1224400529);
            MainViewModel mainViewModel = this.viewModel;
            boolean dirty = composer1.changedInstance(mainViewModel) | composer1.changed(this.state);
            // song is checked with changed, while the view model, menu and results are checked
            // with changedInstance. Any difference, or an empty slot, creates a new PlayerCommand.
            boolean dirty2 = dirty | composer1.changedInstance(this.menu) | composer1.changed(song) | composer1.changedInstance(results);
            Object remembered = composer1.rememberedValue();
            if (dirty2 || remembered == ComposerEmpty.EMPTY) {
               PlayerCommand m2 = new PlayerCommand(song, results, mainViewModel, this.menu, this.state);
               composer1.updateRememberedValue(m2);
               remembered = m2;
            }
            functions.NullaryFunction onClick = (functions.NullaryFunction) remembered;
            composer1.endGroup(false);
            // The duration is passed as the third text. The leading icon is a remembered block
            // built from the song.
            IoUtils.ListRow(title, subtitle, duration, onClick, ComposableBlocks.remember(517990766, new PlaylistSectionContent(song, 5), composer1), composer1, 24576);
         }
      }
      return Unit.INSTANCE;
   }
}
