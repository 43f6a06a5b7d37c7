/*
 * Renders the album row of a lazy list for one index, taking the album from entries. It fills in
 * the changed bits for its scope and index and skips when the composer allows. Otherwise it builds
 * a modifier from the index and a remembered click callback, then calls IoUtils.AlbumRow.
 */
package app.music.ui;

import kotlin.jvm.functions.Function4;
import app.library.Album;
import java.util.List;
import viewmodel.MainViewModel;

public final class PlaylistItemRow extends ComposeLambda implements Function4 {
    public final List entries;
    public final boolean allowMultiple;
    public final MainViewModel playlistState;

    public PlaylistItemRow(List list, boolean z, MainViewModel viewModel) {
        super(4);
        entries = list;
        allowMultiple = z;
        playlistState = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedItemScope animatedItemScope = (AnimatedItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Bits 6 and 48 hold the change state of the scope and the index; when unset, 4 or 32
        // marks changed and 2 or 16 unchanged.
        if ((changed & 6) == 0) {
            if (composer.changed(animatedItemScope)) {
                changed |= 4;
            } else {
                changed |= 2;
            }
        }
        if ((changed & 48) == 0) {
            if (composer.changed(index)) {
                changed |= 32;
            } else {
                changed |= 16;
            }
        }
        // The row is skipped only when the masked bits equal 146 (bit 1 clear, bits 2, 16 and 128
        // set) and the composer is skipping.
        if ((changed & 147) != 146 || !composer.getSkipping()) {
            Album album = (Album) entries.get(index);
            composer.startReplaceableGroup(945919138);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Shape shape = AppShapes.card;
            final MainViewModel viewModel = playlistState;
            boolean z = allowMultiple;
            boolean z2 = false;
            // Example: index 3 passes 3 * 60 + 40 = 220, index 12 is capped at 8 * 60 + 40 = 520;
            // the flag is true only if allowMultiple holds and index is below 8.
            Modifier modifierA = AppUtils.placeholder(base, Math.min(index, 8) * 60 + 40, null, z && index < 8, 10);
            composer.startReplaceableGroup(-1633490746);
            // The callback is rebuilt only when the view model or album instance changes, or
            // nothing is stored yet.
            boolean z3 = composer.changedInstance(viewModel) | composer.changedInstance(album);
            Object obj5 = composer.rememberedValue();
            if (z3 || obj5 == ComposerEmpty.INSTANCE) {
                obj5 = new AlbumClickAction(viewModel, album, 1);
                composer.updateRememberedValue(obj5);
            }
            NullaryFunction onClick = (NullaryFunction) obj5;
            composer.endGroup(false);
            IoUtils.AlbumRow(album, modifierA, z2, onClick, composer, 0, 4);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
