package app.music.ui;

/**
 * The measure block of the "Recently added" row (Modifier.layout): the row is laid out [spacing] wider on each side so
 * its items scroll to the screen's edges. Measuring and placing are the renderer's; this build records the block only.
 */
public final class SpacingLayout implements f3.f_2 {
    public final float spacing;

    public SpacingLayout(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public final Object g(Object scope, Object measurable, Object constraints) {
        throw new UnsupportedOperationException("measured by the renderer");
    }
}
