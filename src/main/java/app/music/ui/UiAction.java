/*
 * Zero-argument action whose behavior depends on type, working on two captured objects that are
 * cast differently in each case. The cases navigate to an album's artist, toggle a scan root,
 * share songs through the system chooser, switch the current tab, fire two callbacks in turn, or
 * set a state holder to a selection, a string or a library choice. Others forward a value to a
 * callback, toggle and persist the sleep fade, swap the sound levelling, or run a query and return
 * its result. Every case except the default returns Unit.
 */
package app.music.ui;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.hq.sound.SleepState;
import app.hq.sound.SleepStateStore;
import app.hq.sound.SoundSettings;
import app.library.Album;
import app.library.LibraryChoice;
import app.library.LibraryRepository;
import app.library.ScanRoot;
import app.library.Song;
import app.library.Levelling;
import java.util.ArrayList;
import java.util.Iterator;
import util.ResultUtils;
import viewmodel.Artist;
import viewmodel.MainViewModel;
import viewmodel.Screen;

public final class UiAction implements f3.a_2 {
    public final int type;
    public final Object first;
    public final Object second;

    public UiAction(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (this.type) {
            case 0:
                // Takes the artist of the first song in the album, not an artist field of the
                // album.
                Artist artist = new Artist(((Song) S2.n_2.a0(((Album) second).songs)).artist);
                ((MainViewModel) first).navigate(artist);
                return unit;
            case 1:
                LibraryRepository libraryRepository = ((MainViewModel) first).indexer;
                ScanRoot scanRoot = (ScanRoot) second;
                // Passes the opposite of the root's current flag, so an enabled root is passed
                // false.
                libraryRepository.setRootEnabled(scanRoot.root, !scanRoot.on);
                return unit;
            case 2:
                // Share the songs' content URIs through the system chooser
                ArrayList songs = (ArrayList) first;
                // One URI per song, added in the order the songs are iterated.
                ArrayList uris = new ArrayList(S2.p_2.S(songs));
                Iterator it = songs.iterator();
                while (it.hasNext()) {
                    String permission = LibraryRepository.audioPermission;
                    uris.add(ResultUtils.songUri(((Song) it.next()).id));
                }
                ArrayList streams = new ArrayList(uris);
                Intent intent = new Intent("android.intent.action.SEND_MULTIPLE").setType("audio/*").putParcelableArrayListExtra("android.intent.extra.STREAM", streams).addFlags(1);
                g3.h_2.d("addFlags(...)", intent);
                Context context = (Context) second;
                // The clip starts with the first URI and the loop adds the others after skipping
                // one, so each URI appears once in the clip and once in the extra.
                ClipData clipData = ClipData.newUri(context.getContentResolver(), "Songs", (Uri) S2.n_2.a0(streams));
                Iterator rest = S2.n_2.Y(streams, 1).iterator();
                while (rest.hasNext()) {
                    clipData.addItem(new ClipData.Item((Uri) rest.next()));
                }
                intent.setClipData(clipData);
                try {
                    context.startActivity(Intent.createChooser(intent, null));
                    return unit;
                } catch (Throwable e) {
                    ResultUtils.createFailure(e);
                    return unit;
                }
            case 3:
                MainViewModel mainViewModel = (MainViewModel) first;
                Screen tab = (Screen) second;
                mainViewModel.getClass();
                g3.h_2.e("<set-?>", tab);
                mainViewModel.currentTab.setValue(tab);
                return unit;
            case 4:
                ((f3.c_2) first).b("");
                ((f3.a_2) second).a();
                return unit;
            case 5:
                ((G.b0_2) second).setValue((Selection) first);
                return unit;
            case 6:
                ((G.b0_2) second).setValue((String) first);
                return unit;
            case 7:
                ((G.b0_2) second).setValue((LibraryChoice) first);
                return unit;
            case 8:
                ((f3.c_2) first).b(second);
                return unit;
            case 9:
                // Toggle the fade-out and persist it
                SleepStateStore sleepStateStore = ((MainViewModel) first).sleep;
                boolean fade = !((SleepState) second).fade;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = sleepStateStore.sleepState;
                // Only the fade value is set on the copy, and the same value is then written to
                // preferences under "sleep_fade" with apply.
                stateFlow.setValue(SleepState.copy((SleepState) stateFlow.getValue(), 0L, false, fade, 0, 11));
                sleepStateStore.prefs.edit().putBoolean("sleep_fade", fade).apply();
                return unit;
            case 10:
                ((SoundSettings) first).updateDsp(new ContentLambda(9, (Levelling) second));
                return unit;
            default:
                String query = (String) second;
                // The only case that does not return Unit: the result of a(query) goes back to the
                // caller.
                return ((o3.h_2) first).a(query);
        }
    }
}
