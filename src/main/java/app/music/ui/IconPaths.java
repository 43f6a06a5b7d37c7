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

    /** An icon of stroked paths (24x24, PlayerIcons' stroke). */
    private static e0.f_2 strokes(String... paths) {
        return PlayerIcons.buildIcon((kotlin.jvm.functions.Function1<Object, Object>) builder -> {
            for (String path : paths) PlayerIcons.strokePath((e0.e_2) builder, path);
            return kotlin.Unit.INSTANCE;
        });
    }

    // The cover sheet's tile icons (CoverSheet).
    public static final e0.f_2 photos = strokes(roundedRectPath(3f, 5f, 18f, 14f, 2f), "M3 16l5-5 4 4 3-3 6 6", circlePath(15.5f, 9.5f, 1.5f));
    public static final e0.f_2 camera = strokes(roundedRectPath(3f, 7f, 18f, 13f, 2f), "M8 7l1.5-3h5L16 7", circlePath(12f, 13.5f, 3.5f));
    public static final e0.f_2 file = strokes("M6 3h8l5 5v13H6z", "M14 3v5h5");
    public static final e0.f_2 online = strokes(circlePath(12f, 12f, 9f), "M3 12h18", "M12 3a14 14 0 0 1 0 18a14 14 0 0 1 0-18");
    public static final e0.f_2 album = strokes(circlePath(12f, 12f, 9f), circlePath(12f, 12f, 2.5f));
    public static final e0.f_2 song = strokes("M9 18V5l10-2v13", circlePath(6.5f, 18f, 2.5f), circlePath(16.5f, 16f, 2.5f));

    // The playlist rows' move buttons (ReorderItemContent): a chevron up (x) and down (y).
    public static final e0.f_2 x = strokes("M6 15l6-6 6 6");
    public static final e0.f_2 y = strokes("M6 9l6 6 6-6");
}
