/*
 * Deferred create action for the new-playlist form. It captures the view model, the song list,
 * three state holders and two callbacks, and its a() hands them all to NewPlaylistSheet.submit.
 * NewPlaylistSheet caches one instance with mode 0 for the name field's confirm action and one
 * with mode 1 for the create button.
 */
package app.music.ui;

import app.hq.music.MusicViewModel;

import java.util.List;

public final class CreatePlaylistAction extends g3.f_2 implements f3.a_2 {
    public final int mode;
    public final List songs;
    public final G.b0_2 nameState;
    public final f3.c_2 onChange;
    public final f3.a_2 onDone;
    public final G.b0_2 rulesState;
    public final G.b0_2 smartState;
    public final MusicViewModel viewModel;

    public CreatePlaylistAction(
            MusicViewModel musicViewModel,
            List list,
            f3.a_2 nullaryFunction,
            G.b0_2 holder,
            G.b0_2 holder2,
            G.b0_2 holder3,
            f3.c_2 oneArgFunction,
            int i) {
        // The superclass gets arity 0, the owner class g3.g_2, the name "create" and a JVM
        // signature describing a seven-parameter create function; a() reads none of these values.
        super(
                0,
                g3.g_2.class,
                "create",
                "invoke$lambda$13$create(Lapp/hq/music/MusicViewModel;Ljava/util/List;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;)V",
                0);
        this.mode = i;
        this.viewModel = musicViewModel;
        this.songs = list;
        this.onDone = nullaryFunction;
        this.smartState = holder;
        this.rulesState = holder2;
        this.nameState = holder3;
        this.onChange = oneArgFunction;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        f3.a_2 nullaryFunction = this.onDone;
        // Both branches make the same call, so the mode only keeps the two cached instances apart.
        switch (i) {
            case 0:
                NewPlaylistSheet.submit(this.viewModel, this.smartState, this.rulesState, this.nameState, nullaryFunction, this.onChange, this.songs);
                return kotlin.Unit.INSTANCE;
            default:
                NewPlaylistSheet.submit(this.viewModel, this.smartState, this.rulesState, this.nameState, nullaryFunction, this.onChange, this.songs);
                return kotlin.Unit.INSTANCE;
        }
    }
}
