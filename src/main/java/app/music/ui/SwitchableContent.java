/*
 * Holds the arguments for either a song row or an album card and draws it when h runs with a
 * composer. The song constructor sets kind 0, with the view model in target and the song in model.
 * The album constructor sets kind 1, with the album in target and the modifier in model. h casts
 * both fields back according to kind and passes G.d_2.V(modifierFlags | 1) as the changed value,
 * with flags last; the second argument of h is unused.
 */
package app.music.ui;

import app.album.AlbumUiKt;
import app.cards.IoUtils;
import app.library.Album;
import app.library.Song;
import viewmodel.MainViewModel;

public final class SwitchableContent implements f3.e_2 {
    // selects which composable this lambda forwards to
    public final int kind;
    public final boolean enabled;
    /**
     * Its type depends on kind, so the casts in h must match the constructor that set it; any kind
     * other than 0 is drawn as an album card.
     */
    public final Object target;
    public final Object model;
    public final f3.a_2 action;
    public final int modifierFlags;
    public final int flags;

    public SwitchableContent(
            Album album,
            S.o_2 modifier,
            boolean enabled,
            f3.a_2 action,
            int modifierFlags,
            int flags
    ) {
        kind = 1;
        target = album;
        model = modifier;
        this.enabled = enabled;
        this.action = action;
        this.modifierFlags = modifierFlags;
        this.flags = flags;
    }

    public SwitchableContent(
            MainViewModel mainViewModel,
            Song item,
            f3.a_2 action,
            boolean enabled,
            int modifierFlags,
            int flags
    ) {
        kind = 0;
        target = mainViewModel;
        model = item;
        this.action = action;
        this.enabled = enabled;
        this.modifierFlags = modifierFlags;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                G.p_2 composer = (G.p_2) composerArg;
                int changed = G.d_2.V(modifierFlags | 1);
                AlbumUiKt.songRow((MainViewModel) target,
                        (Song) model,
                        action,
                        enabled,
                        composer,
                        changed,
                        flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                G.p_2 composer = (G.p_2) composerArg;
                int changed = G.d_2.V(modifierFlags | 1);
                IoUtils.AlbumCard((Album) target,
                        (S.o_2) model,
                        enabled,
                        action,
                        composer,
                        changed,
                        flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
