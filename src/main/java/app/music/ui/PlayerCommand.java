/*
 * Click handlers for three actions, chosen by the constructor: playing a list of songs and
 * clearing the selection, acting on a tapped search result, and preparing a cover image for
 * cropping. The fields data, target and flagState carry different types in each mode, so each
 * branch casts them back to what its constructor stored. The state field is always a Holder.
 */
package app.music.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.ViewModelKt;
import app.hq.sound.PlaySource;
import app.library.LyricsApi;
import app.library.SearchResults;
import app.library.Song;
import async.CoroutineLauncher;
import collections.EmptySet;
import kotlin.Unit;
import joins.StringJoins;
import results.ResultUtils;
import runtime.Holder;
import runtime.MutableHolder;
import strings.StringUtils;
import viewmodel.AddSongsToPlaylist;
import viewmodel.MainViewModel;
import viewmodel.PlaylistView;

import java.util.ArrayList;
import java.util.List;

public final class PlayerCommand implements functions.NullaryFunction {

   public final int mode;
   public final MainViewModel viewModel;
   public final Object data;
   public final Object target;
   public final Holder state;
   public final Object flagState;

   public PlayerCommand(MainViewModel mainViewModel, ArrayList playSource2, PlaySource holder, Holder holder2, Holder holder3) {
      this.mode = 0;
      this.viewModel = mainViewModel;
      this.data = playSource2;
      this.target = holder;
      this.state = holder2;
      this.flagState = holder3;
   }

   public PlayerCommand(Song song, SearchResults songs3, MainViewModel mainViewModel, PlaylistView playlistView, Holder holder) {
      this.mode = 1;
      this.data = song;
      this.target = songs3;
      this.viewModel = mainViewModel;
      this.flagState = playlistView;
      this.state = holder;
   }

   public PlayerCommand(byte[] cover, MainViewModel viewModel, Holder imageBitmapState, Holder holder3, Holder cropInProgressState) {
      this.mode = 2;
      this.data = cover;
      this.viewModel = viewModel;
      this.state = imageBitmapState;
      this.flagState = holder3;
      this.target = cropInProgressState;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0: {
            final ArrayList songs = (ArrayList) this.data;
            final PlaySource source = (PlaySource) this.target;
            // Plays from index 0 and shows a count message. Only after playback starts does it set
            // the menu holder to false and empty the selection.
            this.viewModel.playSongs(songs, 0, source, false);
            this.viewModel.showMessage("Playing " + LyricsApi.pluralize("song", songs.size()), null, null);
            final Holder menuState = this.state;
            final Holder selectionState = (Holder) this.flagState;
            menuState.setValue(Boolean.FALSE);
            selectionState.setValue(EmptySet.INSTANCE);
            return Unit.INSTANCE;
         }
         case 1: {
            SearchResults results = (SearchResults) this.target;
            MutableHolder query = this.state;
            // The current query is saved as a recent search before either branch runs.
            String value = (String) query.getValue();
            this.viewModel.addRecentSearch(value);
            Song selectedSong = (Song) this.data;
            PlaylistView selectedTarget = (PlaylistView) this.flagState;
            // With a playlist target, only the tapped song is added to that playlist, in the view
            // model's scope. Without one, the whole result list is queued from the tapped song's
            // position, labelled with the trimmed query in curly quotes.
            if (selectedTarget != null) {
               List saveAlbumCover2 = ResultUtils.listOf(selectedSong);
               String str = selectedTarget.name;
               CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), null, new AddSongsToPlaylist(this.viewModel, selectedTarget.id, saveAlbumCover2, str, null), 3);
            } else {
               List songs = results.songs;
               this.viewModel.playSongs(songs, songs.indexOf(selectedSong), new PlaySource("search", StringJoins.concat("“", StringUtils.trim((String) query.getValue()).toString(), "”"), -1L), false);
            }
            return Unit.INSTANCE;
         }
         default: {
            Holder state = this.state;
            Bitmap bitmapForCrop = (Bitmap) state.getValue();
            // A bitmap already in state is reused. The cover is decoded only when state is empty;
            // a missing cover or a failed bounds decode leaves the result null.
            if (bitmapForCrop == null) {
               byte[] bytes = (byte[]) this.data;
               if (bytes != null) {
                  BitmapFactory.Options bounds2 = new BitmapFactory.Options();
                  int sampleSize = 1;
                  // The first pass reads only the dimensions, so no pixel memory is allocated
                  // before the sample size is known.
                  bounds2.inJustDecodeBounds = true;
                  BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds2);
                  if (bounds2.outWidth > 0) {
                     // largest power-of-two sample size that keeps the short side at 1200 px or more
                     while (true) {
                        // Example: a 5000×4000 cover has a short side of 4000. 4000/2 = 2000 keeps
                        // sampleSize at 2, but 4000/4 = 1000 is under 1200, so the loop stops and
                        // the image decodes at about 2500×2000. Any short side below 2400 keeps
                        // sampleSize at 1.
                        int min = Math.min(bounds2.outWidth, bounds2.outHeight);
                        int doubled = sampleSize * 2;
                        if (min / doubled < 1200) {
                           break;
                        }
                        sampleSize = doubled;
                     }
                     BitmapFactory.Options opts2 = new BitmapFactory.Options();
                     opts2.inSampleSize = sampleSize;
                     bitmapForCrop = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts2);
                  } else {
                     bitmapForCrop = null;
                  }
               } else {
                  bitmapForCrop = null;
               }
            }
            // A null result from the sampled decode also lands here and shows the same message.
            if (bitmapForCrop == null) {
               this.viewModel.showMessage("There is no cover to crop yet", null, null);
            } else {
               // The decoded bitmap is cached in state, so the next call skips decoding. Then
               // flagState is set to false and target to true.
               state.setValue(bitmapForCrop);
               ((Holder) this.flagState).setValue(Boolean.FALSE);
               ((Holder) this.target).setValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
