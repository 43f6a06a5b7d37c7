/*
 * Wraps a reference to SongInfoScreenKt's save function as a no-argument action that gates and
 * starts a tag save. It stops early when there are no changes, when the title state holds a value,
 * or when the song can't be edited, and in that last case it shows a message. Otherwise it decides
 * which songs the save covers and checks write access to each song's content URI. On Android 11 or
 * newer, if any song lacks access, it asks MediaStore for write permission instead of saving.
 * Otherwise it passes its state on to b_2.L.
 */
package app.music.ui;

import android.content.Context;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import activity.MainActivity2;
import animation.StringConcat;
import collections.CollectionSizes;
import collections.CollectionsKt;
import collections.EmptyList;
import core.Result;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.library.Album;
import app.library.LibraryRepository;
import app.library.Song;
import app.library.ArtworkRemoval;
import app.library.EditAction;
import app.library.TagEdits;
import app.library.TagUtils;
import functions.NullaryFunction;
import helpers.ResultUtils;
import internal.FunctionReferenceImpl;
import internal.Intrinsics;
import internal.SongInfoScreenKt;
import viewmodel.MainViewModel;
import result.IntentSenderRequest;
import runtime.Holder;
import runtime.IntHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reference to SongInfoScreen's local save function: saves the pending tag edits, first asking
 * Android for write access to any of the songs the app can't write yet.
 */
public final class SaveSongAction extends FunctionReferenceImpl implements NullaryFunction {
    public final Album album;

    public final ArrayList selectedSongs;

    public final CoroutineScope album_tracks;

    public final int changeCount;

    public final Context context;

    public final MainViewModel viewModel;

    /**
     * This launcher is passed on to b_2.L and is not used for the write request.
     */
    public final MainActivity2 grantAccess;

    /**
     * Launcher used to start the MediaStore write request.
     */
    public final MainActivity2 cropImage;

    /**
     * Holds a String; any non-null value makes run return without doing anything.
     */
    public final Holder titleState;

    public final boolean editable;

    public final Holder realTracks;

    public final IntHolder holder;

    public final Holder tags;

    public final Holder realTrack;

    public final Song song;

    public final Map map;

    public final Holder figure;

    /**
     * Holds the current EditAction; an ArtworkRemoval here affects which songs the save covers.
     */
    public final Holder playing;

    /**
     * Holds the Boolean that asks for the edit to cover the selected songs as well.
     */
    public final Holder saveAllState;

    /**
     * Holder parameters land in fields whose names don't follow their position (holder2 goes to
     * figure and holder6 to tags), so callers must keep this exact order.
     */
    public SaveSongAction(int i, boolean z, MainViewModel viewModel, Song song, Map map, ArrayList arrayList, Holder holder, Holder holder2, Holder holder3, Holder holder4, Context context, CoroutineScope coroutineScope, Holder holder5, Album album, Holder holder6, Holder holder7, MainActivity2 mainActivity2, IntHolder intHolder, MainActivity2 mainActivity22) {
        // Arity 0 and the name save tie this reference to SongInfoScreenKt's local save function
        // with the given JVM signature.
        super(0, SongInfoScreenKt.class, "save", "SongInfoScreen$save(IZLapp/hq/music/MusicViewModel;Lapp/hq/music/data/Song;Ljava/util/Map;Ljava/util/List;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lapp/hq/music/data/Album;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/activity/compose/ManagedActivityResultLauncher;Landroidx/compose/runtime/MutableIntState;Landroidx/activity/compose/ManagedActivityResultLauncher;)V", 0);
        this.changeCount = i;
        this.editable = z;
        this.viewModel = viewModel;
        this.song = song;
        this.map = map;
        this.selectedSongs = arrayList;
        this.titleState = holder;
        this.figure = holder2;
        this.saveAllState = holder3;
        this.playing = holder4;
        this.context = context;
        this.album_tracks = coroutineScope;
        this.realTracks = holder5;
        this.album = album;
        this.tags = holder6;
        this.realTrack = holder7;
        this.grantAccess = mainActivity2;
        this.holder = intHolder;
        this.cropImage = mainActivity22;
    }

    
    @Override
    public final Object run() {
        MainActivity2 launcher = this.cropImage;
        Unit unit = Unit.INSTANCE;
        // A change count of 0 skips every check and returns at once.
        if (this.changeCount != 0) {
            Holder titleState = this.titleState;
            if (((String) titleState.getValue()) != null) {
                return unit;
            }
            Song songToEdit = this.song;
            boolean editable = this.editable;
            MainViewModel viewModel = this.viewModel;
            if (!editable) {
                // On Android 11 or newer the message names the file's format label; on older
                // versions it says that editing needs Android 11.
                viewModel.showMessage(Build.VERSION.SDK_INT >= 30 ? StringConcat.concat("This kind of file (", songToEdit.getFormatLabel(), ") can't be edited") : "Editing needs Android 11 or newer", null, null);
                return unit;
            }
            List genres = TagEdits.genres;
            Holder tagsState = this.figure;
            Map tagValues = (Map) tagsState.getValue();
            // Only writable changes are kept, computed from this.map and the current tag values.
            Map changed = TagEdits.writableChanges(this.map, tagValues);
            List songList = ResultUtils.listOf(songToEdit);
            Holder saveAllState = this.saveAllState;
            boolean saveAll = (Boolean) saveAllState.getValue();
            ArrayList selectedSongs = this.selectedSongs;
            // Selected songs are added only when save-all is on and either there are writable
            // changes or the pending edit isn't an ArtworkRemoval. For example, save-all with no
            // tag changes and an artwork removal pending covers this song alone.
            boolean emptyTags = saveAll && (!changed.isEmpty() || !((EditAction) this.playing.getValue() instanceof ArtworkRemoval));
            EmptyList selectionOnly = EmptyList.INSTANCE;
            ArrayList toSave = CollectionsKt.j0(songList, emptyTags ? selectedSongs : selectionOnly);
            final Context context = this.context;
            ArrayList unpermitted = new ArrayList();
            for (Object next : toSave) {
                Song nextItem = (Song) next;
                Object fieldMap = TagUtils.fieldMap;
                Intrinsics.e("context", context);
                Intrinsics.e("song", nextItem);
                String audioPermission = LibraryRepository.audioPermission;
                // Mode 2 is the write-URI grant flag. Any result other than 0 (PERMISSION_GRANTED)
                // puts the song in the list of songs that need access.
                if (context.checkUriPermission(ResultUtils.songUri(nextItem.id), android.os.Process.myPid(), android.os.Process.myUid(), 2) != 0) {
                    unpermitted.add(next);
                }
            }
            ArrayList<Uri> uris = new ArrayList<Uri>(CollectionSizes.sizeOrDefault(unpermitted));
            for (final Song song : (ArrayList<Song>) unpermitted) {
                String audioPermission = LibraryRepository.audioPermission;
                uris.add(ResultUtils.songUri(song.id));
            }
            // Below Android 11, missing access does not stop the flow, and it falls through to
            // b_2.L.
            if (!uris.isEmpty() && Build.VERSION.SDK_INT >= 30) {
                Object outcome;
                try {
                    // Any throwable from building or launching the request is caught and turned
                    // into a failure value, which is checked below.
                    final IntentSender intentSender = MediaStore.createWriteRequest(context.getContentResolver(), uris).getIntentSender();
                    Intrinsics.d("getIntentSender(...)", intentSender);
                    launcher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                    outcome = unit;
                } catch (Throwable th) {
                    outcome = ResultUtils.createFailure(th);
                }
                if (Result.a(outcome) != null) {
                    viewModel.showMessage("Android wouldn't open its permission dialog", null, null);
                }
                // The save is not run here even when the launch succeeded; run returns after
                // requesting access.
                return unit;
            }
            Holder realTracks = this.realTracks;
            Holder realAlbum = this.realTrack;
            Holder albumName = this.tags;
            CoroutineScope scope = this.album_tracks;
            Album album = this.album;
            MainActivity2 grantAccess = this.grantAccess;

            android.support.v4.media.session.b_2.L(viewModel, realTracks, tagsState, saveAllState, playing, titleState, albumName, realAlbum, holder, album, songToEdit, context, grantAccess, selectedSongs, scope);
            return unit;
        }
        return unit;
    }
}
