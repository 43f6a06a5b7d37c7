/*
 * Composes a MenuRow from eleven captured values when invoked with a composer. The changed flags
 * passed to MenuRow come from the stored flags with the lowest bit forced on. The invoke argument
 * of the same name is only type-checked.
 */
package app.music.ui;

/** Composes a menu row with the captured arguments. */
public final class ComposableWrapper implements kotlin.jvm.functions.Function2 {
    public final int titleRes;

    public final int iconRes;

    public final boolean enabled;

    public final String label;

    public final String subtitle;

    public final String description;

    public final boolean selected;

    public final functions.NoArgCallback onClick;

    public final lambdas.ComposableBlock content;

    /**
     * Stored flags; invoke's parameter of the same name shadows this field, so the code reads
     * this.flags explicitly.
     */
    public final int flags;

    public final int modifierFlags;

    public ComposableWrapper(int titleRes, int iconRes, boolean enabled,
                      String label, String subtitle, String description, boolean selected,
                      functions.NoArgCallback onClick, lambdas.ComposableBlock content, int flags, int modifierFlags) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.label = label;
        this.subtitle = subtitle;
        this.description = description;
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        runtime.ComposeContext composer_ = (runtime.ComposeContext) composer;
        ((Integer) flags).getClass();
        // The lowest bit is forced on, so stored flags of 6 become 7 before updateChangedFlags.
        int changed_ = this.flags | 1;
        int flags_ = runtime.ComposeFlags.updateChangedFlags(changed_);

        lambdas.ComposableBlock content_ = this.content;
        // Passed to MenuRow unchanged, unlike flags.
        int modifierFlags_ = this.modifierFlags;

        // The unqualified names read the captured fields.
        widgets.WidgetFunctions.MenuRow(titleRes, iconRes, enabled,
                label, subtitle, description, selected, onClick, content_, composer_,
                flags_, modifierFlags_);
        return kotlin.Unit.INSTANCE;
    }
}
