/*
 * Click handler for a song's menu entries. Mode 0 opens the song's album, 1 opens its info screen
 * and 2 opens its artist. Any other value toggles the song's liked state in the background.
 */
package app.music.ui;

import androidx.lifecycle.ViewModelKt;
import app.library.Song;
import app.library.SongStat;
import async.CoroutineLauncher;
import kotlin.Unit;
import viewmodel.AlbumRoute;
import viewmodel.ArtistRoute;
import viewmodel.MainViewModel;
import viewmodel.SongInfoRoute;
import viewmodel.ToggleLikeTask;

import java.util.Map;

public final class ItemAction implements functions.NullaryFunction {

   public final int mode;
   public final MainViewModel viewModel;
   public final Song item;

   public ItemAction(MainViewModel mainViewModel, Song song, int i) {
      this.mode = i;
      this.viewModel = mainViewModel;
      this.item = song;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            viewModel.navigate(new AlbumRoute(item.albumId));
            return Unit.INSTANCE;
         case 1:
            viewModel.navigate(new SongInfoRoute(item.id, true));
            return Unit.INSTANCE;
         case 2:
            viewModel.navigate(new ArtistRoute(item.artist));
            return Unit.INSTANCE;
         default:
            // Reads the current stats map, keyed by song id. A song with no entry counts as not
            // liked. The current liked flag is handed to ToggleLikeTask, which runs in the view
            // model's coroutine scope.
            Map stats = (Map) viewModel.songStats.values.getValue();
            long songId = item.id;
            SongStat stat = (SongStat) stats.get(songId);
            boolean liked = stat != null && stat.liked;
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new ToggleLikeTask(viewModel, songId, liked, null), 3);
            return Unit.INSTANCE;
      }
   }
}
