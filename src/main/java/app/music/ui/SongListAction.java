/*
 * Starts playback of a captured song list from a fixed position, passing a play source and the
 * current value of a boolean state to the view model.
 */
package app.music.ui;

import java.util.List;

import app.hq.sound.PlaySource;
import app.library.Album;
import viewmodel.MainViewModel;

// Plays the songs of an album (kind 0) or of a plain list from the given position.
public final class SongListAction implements f3.a_2
{
    public final int kind;
    public final MainViewModel viewModel;
    /**
     * An Album for kind 0, a List for any other kind; a mismatch throws ClassCastException when
     * the action runs.
     */
    public final Object songs;
    public final int position;
    public final PlaySource searchSource;
    public final G.b0_2 isSelected;

    public SongListAction(MainViewModel viewModel, Object songs, int position, PlaySource searchSource, G.b0_2 isSelected, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.songs = songs;
        this.position = position;
        this.searchSource = searchSource;
        this.isSelected = isSelected;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                List list = ((Album) this.songs).songs;
                // The flag is read at run time, so a change to isSelected after construction is
                // used; a null value throws NullPointerException on unboxing.
                boolean checked = (Boolean) this.isSelected.getValue();
                this.viewModel.playSongs(list, this.position, this.searchSource, checked);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                boolean checked2 = (Boolean) this.isSelected.getValue();
                List list2 = (List) this.songs;
                this.viewModel.playSongs(list2, this.position, this.searchSource, checked2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
