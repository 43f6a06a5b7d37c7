package app.music.ui;

/**
 * PlayerIcons' path helpers under the names the icon lambdas (IconBuilder, DrawLambda) call: paths are added to the
 * icon being built.
 */
public final class IconPaths {
    private IconPaths() {}

    /** The icon the optimizer left a read of before each built icon (unused by the lambdas). */
    public static final e0.f_2 baseVector = PlayerIcons.Shuffle;

    public static void addStrokedPath(app.graphics.DrawScope builder, String pathData) {
        PlayerIcons.strokePath((e0.e_2) builder, pathData);
    }

    public static void addStrokedPathWidth(app.graphics.DrawScope builder, String pathData, float strokeWidth) {
        PlayerIcons.strokePathWithWidth((e0.e_2) builder, pathData, strokeWidth);
    }

    public static void addFilledPath(app.graphics.DrawScope builder, String pathData) {
        PlayerIcons.fillPath((e0.e_2) builder, pathData);
    }

    public static String circlePath(float centerX, float centerY, float radius) {
        return PlayerIcons.circlePath(centerX, centerY, radius);
    }

    public static String roundedRectPath(float x, float y, float width, float height, float radius) {
        return PlayerIcons.roundedRectPath(x, y, width, height, radius);
    }
}
