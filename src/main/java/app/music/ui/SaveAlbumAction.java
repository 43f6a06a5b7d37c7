/*
 * Checks the artist and album names and, when they look like a real album, starts a cover lookup
 * with LookupCoverCoroutine; otherwise it shows a message through the view model. The five state
 * holders are passed through untouched for the lookup to report saved, failed, no-match, done and
 * delete outcomes.
 */
package app.music.ui;

import java.util.Locale;

import viewmodel.MainViewModel;

public final class SaveAlbumAction implements f3.a_2 {
    public final String album;
    public final String artist;
    public final G.b0_2 done;
    public final G.b0_2 failed;
    public final G.b0_2 noMatch;
    public final G.b0_2 onDelete;
    public final G.b0_2 saved;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MainViewModel viewModel;

    public SaveAlbumAction(String artist, String album, MainViewModel mainViewModel, kotlinx.coroutines.CoroutineScope coroutineScope, G.b0_2 saved, G.b0_2 failed, G.b0_2 noMatch, G.b0_2 done, G.b0_2 onDelete) {
        this.artist = artist;
        this.album = album;
        this.viewModel = mainViewModel;
        this.scope = coroutineScope;
        this.saved = saved;
        this.failed = failed;
        this.noMatch = noMatch;
        this.done = done;
        this.onDelete = onDelete;
    }

    @Override
    public final Object a() {
        String artistName = this.artist;
        if (o3.j_2.R0(artistName)) {
            // When o3.j_2.R0 is true for the artist, it is replaced by a placeholder that the next
            // check rejects, so such an artist always leads to the message.
            artistName = "Unknown artist";
        }
        String albumName = this.album;
        // generic folder names are not real album titles
        if (artistName.equals("Unknown artist") || artistName.equals("Various artists") || o3.j_2.R0(albumName) || albumName.equals("Unknown album") || S2.l_2.K0(new String[]{"download", "downloads", "music", "vidmate", "whatsapp audio", "recordings"}).contains(albumName.toLowerCase(Locale.ROOT))) {
            this.viewModel.showMessage("Fill in the artist and the album's real name first", null, null);
        } else {
            // The stored artist is passed rather than artistName; this branch is reached only when
            // the two are equal, because a replaced artist is always rejected above.
            q3.x_2.q(this.scope, null, new LookupCoverCoroutine(this.artist, albumName, this.viewModel, this.saved, this.failed, this.noMatch, this.done, this.onDelete, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
