/*
 * Composes the content for each screen that AnimatedContent shows. It chooses one screen
 * composable from the kind of PlaybackSource target it receives and passes it the view model with
 * changed flags of 0. Home and Settings are matched by equality with their singletons and the
 * other screens by type, passing on their id, their name or the whole target value.
 */
package app.music.ui;

import app.album.AlbumUiKt;
import animation.AnimatedContentScope;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function4;
import internal.Intrinsics;
import viewmodel.Album;
import viewmodel.Artist;
import viewmodel.Folders;
import viewmodel.Home;
import viewmodel.MainViewModel;
import viewmodel.PlaybackSource;
import viewmodel.Playlist;
import viewmodel.Search;
import viewmodel.Settings;
import viewmodel.SongInfo;
import viewmodel.Sound;
import runtime.Composer;
import screens.IoUtils;
import app.music.MusicUtils;

/** AnimatedContent's content: composes the screen that matches the current target. */
public final class ScreenTransition implements Function4 {
    public final MainViewModel viewModel;

    public ScreenTransition(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope AnimatedContent = (AnimatedContentScope) obj;
        PlaybackSource screen = (PlaybackSource) obj2;
        // The arguments arrive as the scope, then the target, then the composer, and they are cast
        // in that order.
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.e("$this$AnimatedContent", AnimatedContent);
        Intrinsics.e("screen", screen);
        // Home is tested first and Settings last, so Settings is reached only after every
        // instanceof test fails.
        boolean equals = screen.equals(Home.INSTANCE);
        MainViewModel viewModel = this.viewModel;
        if (equals) {
            // Each branch calls U with its own fixed number before composing and p(false)
            // afterwards, giving exactly one of each per call.
            composer.U(911975506);
            IoUtils.HomeScreen(viewModel, composer, 0);
            composer.p(false);
        } else if (screen instanceof Album) {
            composer.U(911977211);
            AlbumUiKt.AlbumSection(viewModel, ((Album) screen).id, composer, 0);
            composer.p(false);
        } else if (screen instanceof Artist) {
            composer.U(911979230);
            MusicUtils.ArtistScreen(viewModel, ((Artist) screen).name, composer, 0);
            composer.p(false);
        } else if (screen instanceof Playlist) {
            composer.U(911981403);
            AlbumUiKt.PlaylistScreen(viewModel, (Playlist) screen, composer, 0);
            composer.p(false);
        } else if (screen instanceof Search) {
            composer.U(911983417);
            IoUtils.SearchScreen(viewModel, (Search) screen, composer, 0);
            composer.p(false);
        } else if (screen instanceof Folders) {
            composer.U(911985402);
            AlbumUiKt.LibraryContent(viewModel, (Folders) screen, composer, 0);
            composer.p(false);
        } else if (screen instanceof Sound) {
            composer.U(911987344);
            AlbumUiKt.SoundSettings(viewModel, composer, 0);
            composer.p(false);
        } else if (screen instanceof SongInfo) {
            composer.U(911989090);
            // SongInfo passes only its songId on to b_2.z.
            android.support.v4.media.session.b_2.z(viewModel, ((SongInfo) screen).songId, composer, 0);
            composer.p(false);
        } else {
            // A screen matching none of the cases still gets its U and p(false) calls, then
            // NoWhenBranchMatchedException is thrown.
            if (!screen.equals(Settings.INSTANCE)) {
                composer.U(911974464);
                composer.p(false);
                throw new NoWhenBranchMatchedException();
            }
            composer.U(911991283);
            MusicUtils.SettingsScreen(viewModel, composer, 0);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
