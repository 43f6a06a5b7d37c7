/*
 * Handles a value passed to b, in one of two ways chosen by kind. Kind 0 treats the value as a
 * result object and shows a library message when its i field is -1. Any other kind treats the
 * value as a Long id and swaps the current back-stack entry for a Playlist built from that id.
 */
package app.music.ui;

import viewmodel.MainViewModel;
import viewmodel.Playlist;

public final class LibraryEventHandler implements f3.c_2 {
    public final int kind;
    public final MainViewModel viewModel;

    public LibraryEventHandler(MainViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b(Object value) {
        switch (this.kind) {
            case 0: {
                g.a_2 result = (g.a_2) value;
                g3.h_2.e("r", result);
                // -1 is the "OK" result code
                if (result.i == -1) {
                    this.viewModel.showMessage("Back in your library", null, null);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The boxed Long is unboxed here, so a null value would throw before the back
                // stack is touched.
                Playlist entry = new Playlist(((Long) value).longValue(), true);
                MainViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Q.s_2 backStack = viewModel.backStack;
                // Replace the top of the back stack.
                backStack.set(S2.o_2.N(backStack), entry);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
