package app.music.ui;

import theme.AppTypography;

/** The labels of the up-next sheet's two buttons (row-scoped composable contents): save the queue, clear it. */
public final class ButtonLabels {
    private ButtonLabels() {}

    public static final f3.f_2 PRIMARY = new Label("Save as playlist");
    public static final f3.f_2 SECONDARY = new Label("Clear");

    static final class Label implements f3.f_2 {
        final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Object g(Object rowScope, Object composer, Object changed) {
            // Style given; modifier, colour, lines and overflow at their defaults (mask 60).
            a.a_2.p(text, AppTypography.button, null, 0L, 0, null, composer, 0, 60);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The cover sheet's buttons (CoverSheet): crop the picked picture, take the cover out. */
    public static final content.ComposableContent primary = new content.ComposableContent(-1950204312, new Label("Crop to square"), false);
    public static final content.ComposableContent secondary = new content.ComposableContent(-1950204313, new Label("Remove cover"), false);
}
