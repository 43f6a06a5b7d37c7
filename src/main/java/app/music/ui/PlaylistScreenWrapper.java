/*
 * Restart lambda that re-invokes AlbumUiKt.MediaPickerScreen with the view model, visibility,
 * items, click action and content stored at construction, ignoring the integer passed as its
 * second argument.
 */
package app.music.ui;

import kotlin.jvm.functions.Function2;
import java.util.List;
import viewmodel.MainViewModel;

public final class PlaylistScreenWrapper implements Function2 {
    public final MainViewModel state;
    public final boolean visible;
    public final List items;
    public final NullaryFunction onClick;
    public final OneArgFunction content;
    public final int changed;
    public final int flags;

    public PlaylistScreenWrapper(MainViewModel viewModel, boolean z, List list, NullaryFunction onClickAction, OneArgFunction contentLambda, int i, int i2) {
        state = viewModel;
        visible = z;
        items = list;
        onClick = onClickAction;
        content = contentLambda;
        changed = i;
        flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the saved changed mask so the re-run is forced; flags is passed on
        // unchanged.
        int updateChangedFlags = Permission.updateChangedFlags(changed | 1);
        OneArgFunction contentLambda = content;
        int i = flags;
        AlbumUiKt.MediaPickerScreen(state, visible, items, onClick, contentLambda, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
