/*
 * No-argument callback that runs one of fourteen numbered actions, or a default one, chosen by
 * kind. The actions are permission or settings prompts, dialog and path state changes, an
 * intent-sender launch, playback of a song list, playlist export, smart-rule edits, saving the
 * queue as a playlist, search-result navigation, scan-root toggling and equalizer preset saving.
 * The three Object slots are cast differently in each case of a(). Each constructor must therefore
 * pair its arguments with the kind that reads them, or a ClassCastException occurs when the
 * callback runs.
 */
package app.music.ui;

import kotlin.NoWhenBranchMatchedException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.hq.sound.PlaySource;
import app.hq.sound.SoundSettings;
import app.library.ActionCallback;
import app.library.AlbumCriterion;
import app.library.ArtistCriterion;
import app.library.EqualizerPresets;
import app.library.EqualizerState;
import app.library.FileState;
import app.library.LibraryRepository;
import app.library.OfSong;
import app.library.ScanRoot;
import app.library.SmartRule;
import app.library.Song;
import app.library.SongItem;
import viewmodel.Album;
import viewmodel.Artist;
import viewmodel.Folders;
import viewmodel.MainViewModel;
import viewmodel.PlaylistView;

public final class PlaylistAction implements f3.a_2 {
    // Selects which action a() performs
    public final int kind;
    /**
     * The meaning of each slot depends on kind, and the constructors assign them in differing
     * orders, so check the matching case before changing either.
     */
    public final Object arg1, arg2, arg3;

    /**
     * Always kind 6: arg1 is the playlist to export, arg2 is the view model that shows messages,
     * and arg3 is the launcher that receives the file name.
     */
    public PlaylistAction(PlaylistView playlistView, MainViewModel mainViewModel, e.i_2 launcher) {
        arg2 = mainViewModel;
        arg1 = playlistView;
        arg3 = launcher;
        kind = 6;
    }

    /**
     * Always kind 1: arg2 holds the flag, arg1 is the holder reset when the flag is set, and arg3
     * holds the path string.
     */
    public PlaylistAction(G.b0_2 arg2, G.b0_2 arg1, G.b0_2 arg3) {
        kind = 1;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
    }

    /**
     * Always kind 2: arg1 supplies the content resolver, arg2 the items, and arg3 the launcher for
     * the intent sender.
     */
    public PlaylistAction(e.i_2 launcher, Context context, List items) {
        kind = 2;
        arg3 = launcher;
        arg1 = context;
        arg2 = items;
    }

    /**
     * General form with parameter order arg1, arg3, arg2, so the second argument lands in arg3,
     * not arg2.
     */
    public PlaylistAction(Object arg1, Object arg3, Object arg2, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
    }

    @Override
    public final Object a() {
        Object result;
        String text;
        switch (kind) {
            case 0:
                // When the flag in arg2 is true, the app's own details screen is opened, using a
                // package URI built from the context's package name; otherwise the permissions are
                // requested.
                if (((Boolean) ((G.b0_2) arg2).getValue()).booleanValue()) {
                    Context context = (Context) arg1;
                    Uri packageUri = Uri.fromParts("package", context.getPackageName(), null);
                    context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageUri));
                } else {
                    T2.b_2 permissions = i3.a_2.v();
                    permissions.add(LibraryRepository.audioPermission);
                    // POST_NOTIFICATIONS is only a runtime permission from API 33, so older
                    // devices request the audio permission alone.
                    if (Build.VERSION.SDK_INT >= 33) {
                        permissions.add("android.permission.POST_NOTIFICATIONS");
                    }
                    Object[] requested = i3.a_2.n(permissions).toArray(new String[0]);
                    ((e.i_2) arg3).D0(requested);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                G.b0_2 holder = (G.b0_2) arg2;
                // When the flag is set, it is cleared and arg1 gets S2.x_2.i; the path is left
                // untouched in that case.
                if (((Boolean) holder.getValue()).booleanValue()) {
                    holder.setValue(Boolean.FALSE);
                    ((G.b0_2) arg1).setValue(S2.x_2.i);
                } else {
                    G.b0_2 pathHolder = (G.b0_2) arg3;
                    text = (String) pathHolder.getValue();
                    g3.h_2.e("path", text);
                    // The path is replaced by the result of o3.j_2.e1 applied to it with '/' and
                    // an empty string.
                    pathHolder.setValue(o3.j_2.e1(text, '/', ""));
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                e.i_2 requestLauncher = (e.i_2) arg3;
                Context appContext = (Context) arg1;
                List items = (List) arg2;
                // Below API 30 nothing is launched. Any throwable while building the sender is
                // handed to i3.a_2.s and the action ends without launching.
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        IntentSender intentSender = C1.y_2.e(appContext.getContentResolver(), items).getIntentSender();
                        g3.h_2.d("getIntentSender(...)", intentSender);
                        requestLauncher.D0(new g.f_2(intentSender, null, 0, 0));
                    } catch (Throwable error) {
                        i3.a_2.s(error);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                // The text is read first and handed to arg1, then arg3 runs, so arg1 always sees
                // the value from before arg3.
                text = (String) ((G.b0_2) arg2).getValue();
                ((f3.c_2) arg1).b(text);
                ((f3.a_2) arg3).a();
                return kotlin.Unit.INSTANCE;
            case 4:
                PlaylistView pv = (PlaylistView) arg1;
                // An empty playlist does nothing, so the sheet never opens without songs. Playback
                // here starts with index -1 and flag true, unlike kind 5, which uses index 0 and
                // false.
                if (!pv.songs.isEmpty()) {
                    MainViewModel vm = (MainViewModel) arg3;
                    vm.playSongs(pv.songs, -1, (PlaySource) arg2, true);
                    vm.setSheetVisible(true);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                List songs = (List) arg1;
                // Same guard as kind 4, but for a bare list of songs.
                if (!songs.isEmpty()) {
                    PlaySource source = (PlaySource) arg2;
                    MainViewModel vm = (MainViewModel) arg3;
                    vm.playSongs(songs, 0, source, false);
                    vm.setSheetVisible(true);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                e.i_2 exportLauncher = (e.i_2) arg3;
                PlaylistView playlistView = (PlaylistView) arg1;
                String saveFailedMessage = "No app on this phone can save files";
                // An empty playlist skips the launcher and shows the nothing-to-export text
                // instead.
                if (playlistView.songs.isEmpty()) {
                    text = "Nothing to export yet";
                } else {
                    Object outcome;
                    try {
                        String playlistName = playlistView.name;
                        g3.h_2.e("playlist", playlistName);
                        // Replace characters that are not allowed in file names
                        Pattern illegalChars = Pattern.compile("[\\\\/:*?\"<>|]");
                        g3.h_2.d("compile(...)", illegalChars);
                        // Example: the name 'Rock/Pop: 90s' becomes 'Rock_Pop_ 90s' here, before
                        // the o3.j_2.g1 step.
                        String sanitized = illegalChars.matcher(playlistName).replaceAll("_");
                        g3.h_2.d("replaceAll(...)", sanitized);
                        String trimmed = o3.j_2.g1(sanitized).toString();
                        StringBuilder sb = new StringBuilder();
                        // When o3.j_2.R0 is true for the result, the fallback name Playlist is
                        // used; the .m3u suffix is appended in both cases.
                        sb.append(o3.j_2.R0(trimmed) ? "Playlist" : trimmed);
                        sb.append(".m3u");
                        exportLauncher.D0(sb.toString());
                        outcome = kotlin.Unit.INSTANCE;
                    } catch (Throwable error) {
                        outcome = i3.a_2.s(error);
                    }
                    text = saveFailedMessage;
                    // When R2.j_2.a gives null for the outcome, the method returns without a
                    // message. Any other result falls through and shows the no-app text.
                    if (R2.j_2.a(outcome) == null) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
                ((MainViewModel) arg2).showMessage(text, null, null);
                return kotlin.Unit.INSTANCE;
            case 7:
                // arg3 is the current rule list and arg2 the rule; the list built from them by
                // S2.n_2.h0 is passed to the arg1 callback.
                ArrayList updatedRules = S2.n_2.h0((List) arg3, (SmartRule) arg2);
                ((f3.c_2) arg1).b(updatedRules);
                return kotlin.Unit.INSTANCE;
            case 8:
                // The title is 'Queue · ' followed by the day and abbreviated month, formatted in
                // the default locale.
                String title = B.c0_2.v("Queue \u00b7 ", new SimpleDateFormat("dd MMM", Locale.getDefault()).format(new Date()));
                List queueRows = (List) ((G.b0_2) arg2).getValue();
                ArrayList queuedSongs = new ArrayList<Song>();
                for (QueueRow ruleState : (Iterable<QueueRow>) ((Iterable<QueueRow>) queueRows)) {
                    // Rows without a song are skipped, so the new playlist is empty when no row
                    // has one.
                    if (ruleState.song != null) {
                        queuedSongs.add(ruleState.song);
                    }
                }
                MainViewModel mainViewModel = (MainViewModel) arg1;
                mainViewModel.createPlaylist(title, null, queuedSongs, (kotlin.jvm.functions.Function1) new ActionCallback(8, mainViewModel, title));
                ((f3.a_2) arg3).a();
                return kotlin.Unit.INSTANCE;
            case 9:
                String searchQuery = (String) ((G.b0_2) arg2).getValue();
                MainViewModel searchViewModel = (MainViewModel) arg1;
                // In each of kinds 9 to 12, the search text is recorded before navigating.
                searchViewModel.addRecentSearch(searchQuery);
                SongItem songItem = (SongItem) arg3;
                // A song navigates to its album. Any SongItem other than the three handled types
                // throws NoWhenBranchMatchedException.
                if (songItem instanceof AlbumCriterion) {
                    searchViewModel.navigate(new Album(((AlbumCriterion) songItem).album.id));
                } else if (songItem instanceof OfSong) {
                    searchViewModel.navigate(new Album(((OfSong) songItem).song.albumId));
                } else {
                    if (!(songItem instanceof ArtistCriterion)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    searchViewModel.navigate(new Artist(((ArtistCriterion) songItem).artist.name));
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                String folderQuery = (String) ((G.b0_2) arg2).getValue();
                MainViewModel folderViewModel = (MainViewModel) arg1;
                folderViewModel.addRecentSearch(folderQuery);
                folderViewModel.navigate(new Folders(((FileState) arg3).path));
                return kotlin.Unit.INSTANCE;
            case 11:
                String artistQuery = (String) ((G.b0_2) arg2).getValue();
                MainViewModel artistViewModel = (MainViewModel) arg1;
                artistViewModel.addRecentSearch(artistQuery);
                artistViewModel.navigate(new Artist(((app.library.Artist) arg3).name));
                return kotlin.Unit.INSTANCE;
            case 12:
                String albumQuery = (String) ((G.b0_2) arg2).getValue();
                MainViewModel albumViewModel = (MainViewModel) arg1;
                albumViewModel.addRecentSearch(albumQuery);
                albumViewModel.navigate(new Album(((app.library.Album) arg3).id));
                return kotlin.Unit.INSTANCE;
            case 13:
                MainViewModel indexViewModel = (MainViewModel) arg1;
                ScanRoot scanRoot = (ScanRoot) arg3;
                // Flips the root's enabled state by passing the opposite of scanRoot.on.
                indexViewModel.indexer.setRootEnabled(scanRoot.root, !scanRoot.on);
                G.f0_2 counter = (G.f0_2) arg2;
                // After the toggle, counter.h() + 1 is written through counter.i; for example, 3
                // becomes 4.
                counter.i(counter.h() + 1);
                return kotlin.Unit.INSTANCE;
            default:
                // The default covers every kind above 13 and any negative kind. arg3 is the preset
                // name, arg2 holds the current equalizer state, and arg1 is the settings object it
                // is saved to.
                String presetName = (String) arg3;
                if (g3.h_2.a(presetName, "Custom")) {
                    // Custom keeps the current state, copied with true and the name. Any other
                    // name builds a fresh state whose list comes from S2.z_2.s0 with
                    // EqualizerPresets.presets.
                    result = EqualizerState.copy((EqualizerState) ((G.b0_2) arg2).getValue(), true, presetName, 4);
                } else {
                    result = new EqualizerState(true, presetName, (List) S2.z_2.s0(presetName, EqualizerPresets.presets));
                }
                ((SoundSettings) arg1).saveEqualizer((EqualizerState) result);
                return kotlin.Unit.INSTANCE;
        }
    }
}
