/*
 * Composes the text of the save pill. Each run reads an optional message from the holder and, when
 * there is none, derives the label from the pending change count. The enabled flag only switches
 * the text colour between accent and muted.
 */
package app.music.ui;

import app.album.AlbumUiKt;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import internal.Intrinsics;
import layout.PillScope;
import runtime.Composer;
import runtime.Holder;
import style.TextStyles;
import theme.AppColors;
import theme.AppTypography;

/**
 * Label inside the save pill: the state's message if it has one, otherwise how many changes
 * are waiting to be saved.
 */
public final class SaveChangesPill implements Function3 {
    public final boolean enabled;

    public final Holder saveState;

    public final int pendingCount;

    public SaveChangesPill(int i, boolean z, Holder holder) {
        this.pendingCount = i;
        this.enabled = z;
        this.saveState = holder;
    }

    
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PillScope Pill = (PillScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.e("$this$Pill", Pill);
        // Composition is skipped only when the changed flags masked with 17 equal 16 and the
        // composer allows skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label = (String) this.saveState.getValue();
            if (label == null) {
                int count = this.pendingCount;
                // For example, 3 gives Save 3 changes, 1 gives Save 1 change, and 0 or a negative
                // count gives No changes.
                if (count > 0) {
                    String s = count > 1 ? "s" : "";
                    label = "Save " + count + " change" + s;
                } else {
                    label = "No changes";
                }
            }
            AppUtils.StyledText(label, TextStyles.copy(AppTypography.label, 0L, AlbumUiKt.withAlpha(16), null, 0L, 0, 0L, 16777213), null, this.enabled ? AppColors.accent : AppColors.muted, 0, null, composer, 0, 52);
        }
        return Unit.INSTANCE;
    }
}
