/*
 * Writes the captured song into the captured state holder when run.
 */
package app.music.ui;

import app.library.Song;

// Stores the song in the given state.
public final class StateSetterAction implements f3.a_2
{
    public final int kind;
    public final Song song;
    public final G.b0_2 state;

    public StateSetterAction(Song song, G.b0_2 state, int length) {
        this.kind = length;
        this.song = song;
        this.state = state;
    }

    @Override
    public final Object a() {
        // All three branches make the same call, so each kind has the same effect; running twice
        // stores the same song again.
        switch (this.kind) {
            case 0:
                this.state.setValue(this.song);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(this.song);
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(this.song);
                return kotlin.Unit.INSTANCE;
        }
    }
}
