/*
 * Holds the full argument list for one clickable row. When invoked with a composer, it draws the
 * row through AlbumUiKt.showClickableItem with the captured text, enabled and checked state, click
 * and long-click callbacks, style, leading and trailing content, and shape. The only value
 * computed here is the converted flag value.
 */
package app.music.ui;

import app.album.AlbumUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleRowComposable implements Function2 {

    public final int titleRes;
    public final String title;
    public final boolean enabled;
    public final boolean checked;
    public final Function0 onClick;
    public final S.o_2 style;
    public final Function0 onLongClick;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final O.a_2 shape;
    /**
     * Raw flag bits for the row call; only the converted form, with bit 0 set, is passed on.
     */
    public final int flags;
    public final int padding;

    public ToggleRowComposable(
            int titleRes,
            String title,
            boolean enabled,
            boolean checked,
            Function0 onClick,
            S.o_2 style,
            Function0 onLongClick,
            Function2 leadingContent,
            Function2 trailingContent,
            O.a_2 shape,
            int flags,
            int padding) {
        this.titleRes = titleRes;
        this.title = title;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.style = style;
        this.onLongClick = onLongClick;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.shape = shape;
        this.flags = flags;
        this.padding = padding;
    }

    public final Object invoke(Object o1, Object o2) {
        G.p_2 composer = (G.p_2) o1;
        // flags has its lowest bit set before G.d_2.V converts it, so 4 goes in as 5; padding is
        // passed unchanged as the last argument.
        int changedFlags = G.d_2.V(flags | 1);
        AlbumUiKt.showClickableItem(titleRes, title, enabled, checked, onClick, style, onLongClick, leadingContent, trailingContent, shape, composer, changedFlags, padding);
        return Unit.INSTANCE;
    }
}
