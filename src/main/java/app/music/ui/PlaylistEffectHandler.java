/*
 * Callback whose behaviour is chosen by section. Section 0 runs as a lifecycle-resume effect: it
 * stores the view model's onBack.check() result into songsState and returns a PauseEffectResult.
 * Any other section reads songsState as a list and shows a view-model message starting with
 * Playlist made with, followed by the count pluralized by LyricsApi.
 */
package app.music.ui;

import app.library.LyricsApi;
import viewmodel.MainViewModel;

import java.util.List;

public final class PlaylistEffectHandler implements f3.c_2 {
    public final int section;
    public final MainViewModel viewModel;
    public final G.b0_2 songsState;

    public PlaylistEffectHandler(int section, MainViewModel viewModel, G.b0_2 songsState) {
        this.section = section;
        this.viewModel = viewModel;
        this.songsState = songsState;
    }

    @Override
    public final Object b(Object arg) {
        switch (this.section) {
            case 0: {
                g3.h_2.e("$this$LifecycleResumeEffect", (g1.g_2) arg);
                Boolean value = this.viewModel.onBack.check();
                this.songsState.setValue(value);
                return new PauseEffectResult();
            }
            default: {
                List songs = (List) this.songsState.getValue();
                int songCount;
                // A null list counts as 0 songs instead of failing.
                if (songs != null) {
                    songCount = songs.size();
                } else {
                    songCount = 0;
                }

                String countText = LyricsApi.pluralize("song", songCount);
                StringBuilder message = new StringBuilder();
                message.append("Playlist made with ");
                message.append(countText);
                this.viewModel.showMessage(message.toString(), null, null);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
