package app.music.ui;

/** The labels of the sheets' wide buttons, built once (createLabel: the new-playlist sheet's "Create"). */
public final class SheetButtonLambdas {
    private SheetButtonLambdas() {}

    public static final f3.f_2 createLabel = (scope, composer, changed) -> {
        a.a_2.p("Create", theme.AppTypography.label, null, 0L, 0, null, composer, 6, 60);
        return kotlin.Unit.INSTANCE;
    };
}
