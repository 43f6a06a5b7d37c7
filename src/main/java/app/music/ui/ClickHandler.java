/*
 * Composes one row from captured values: kind 0 draws a SongRow for a Song with two callbacks, and
 * kind 1 draws an OptionsRow for the view model with a RowState. The secondary field holds a
 * callback for kind 0 and a RowState for kind 1, so each branch casts it to its own type.
 */
package app.music.ui;

/** Composes a song row (kind 0) or an options row (kind 1) with the captured values. */
public final class ClickHandler implements kotlin.jvm.functions.Function2 {
    public final Object target;

    public final boolean expanded;

    /**
     * A NoArgCallback in kind 0 and a RowState in kind 1.
     */
    public final Object secondary;

    public final functions.NoArgCallback onSelect;

    public final int kind;

    /**
     * The mask argument is not stored.
     */
    public ClickHandler(model.Song target, boolean expanded, functions.NoArgCallback onSelect,
            functions.NoArgCallback secondary, int mask) {
        this.kind = 0;
        this.target = target;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.secondary = secondary;
    }

    public ClickHandler(viewmodel.MusicViewModel target, boolean expanded, playerstate.RowState secondary,
            functions.NoArgCallback onSelect, int mask) {
        this.kind = 1;
        this.target = target;
        this.expanded = expanded;
        this.secondary = secondary;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                {
                    runtime.ComposeContext composer_ = (runtime.ComposeContext) composer;
                    ((Integer) flags).getClass();
                    int changed_ = runtime.ComposeFlags.updateChangedFlags(1);
                    model.Song content_ = (model.Song) this.target;
                    functions.NoArgCallback cb_ = this.onSelect;
                    functions.NoArgCallback cb_1 = (functions.NoArgCallback) this.secondary;
                    widgets.WidgetFunctions.SongRow(content_, this.expanded, cb_, cb_1, composer_, changed_);
                    return kotlin.Unit.INSTANCE;
                }
            // Any kind other than 0 composes the options row.
            default:
                {
                    runtime.ComposeContext composer_ = (runtime.ComposeContext) composer;
                    ((Integer) flags).getClass();
                    int changed_1 = runtime.ComposeFlags.updateChangedFlags(3073);
                    viewmodel.MusicViewModel id_ = (viewmodel.MusicViewModel) this.target;
                    playerstate.RowState content_1 = (playerstate.RowState) this.secondary;
                    functions.NoArgCallback cb_2 = this.onSelect;
                    rows.RowFunctions.OptionsRow(id_, this.expanded, content_1, cb_2, composer_, changed_1);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
