/*
 * Draws one of 29 numbered vector icons, or a fallback drawing, into the draw scope passed to b;
 * the icon is chosen by the integer given at construction. Each branch adds path data to that
 * scope through IconPaths, as an SVG-style string or as a path built by circlePath or
 * roundedRectPath, and then returns Unit. Strokes use IconPaths' default width unless
 * addStrokedPathWidth sets one. Upper-case commands in the strings take absolute coordinates and
 * lower-case ones take offsets from the current point.
 */
package app.music.ui;

public final class IconBuilder implements f3.c_2 {
    /**
     * Read only in b to pick the branch; it is fixed at construction.
     */
    public final int iconId;

    public IconBuilder(int iconId) {
        this.iconId = iconId;
    }

    /**
     * The argument must be an e0.e_2, or the cast throws ClassCastException. Every branch returns
     * Unit, so the result carries no information.
     */
    @Override
    public final Object b(Object iconContext) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        e0.e_2 drawScope = (e0.e_2) iconContext;
        switch (iconId) {
            case 1:
                g3.h_2.e("$this$icon", drawScope);
                // Two strokes of length 14 at width 2.2: one vertical from (12,5), one horizontal
                // from (5,12). They cross at (12,12).
                IconPaths.addStrokedPathWidth(drawScope, "M12 5v14M5 12h14", 2.2f);
                return unit;

            case 0:
                g3.h_2.e("$this$icon", drawScope);
                // This path runs (12,7) to (12,12) to (15,14). The ring built by circlePath(12,
                // 12, 9) is centred on its middle point.
                IconPaths.addStrokedPath(drawScope, "M12 7v5l3 2");
                IconPaths.addStrokedPath(drawScope, IconPaths.circlePath(12.0f, 12.0f, 9.0f));
                return unit;

            case 2:
                g3.h_2.e("$this$icon", drawScope);
                // The relative offsets trace (6,15) to (12,9) to (18,15). Case 3 traces (6,9),
                // (12,15), (18,9), the same two-segment line flipped about y = 12.
                IconPaths.addStrokedPathWidth(drawScope, "m6 15 6-6 6 6", 2.2f);
                return unit;

            case 3:
                g3.h_2.e("$this$icon", drawScope);
                IconPaths.addStrokedPathWidth(drawScope, "m6 9 6 6 6-6", 2.2f);
                return unit;

            case 4:
                g3.h_2.e("$this$icon", drawScope);
                IconPaths.addStrokedPath(drawScope, "M12 3v12M7 8l5-5 5 5M5 14v6h14v-6");
                return unit;

            case 5:
                g3.h_2.e("$this$icon", drawScope);
                IconPaths.addStrokedPath(drawScope, "M4 7h16M9 7V4h6v3M6 7l1 13h10l1-13");
                return unit;

            case 6:
                g3.h_2.e("$this$icon", drawScope);
                // At 3.4, this is the widest explicit stroke in this builder.
                IconPaths.addStrokedPathWidth(drawScope, "m5 12 5 5 9-10", 3.4f);
                return unit;

            case 7:
                g3.h_2.e("$this$icon", drawScope);
                // Fills the outline and then strokes the identical string, so the filled shape
                // gets the same edge that case 27 draws on its own.
                IconPaths.addFilledPath(
                        drawScope,
                        "M12 20s-7.5-4.6-7.5-10.2A4.3 4.3 0 0 1 12 7.3a4.3 4.3 0 0 1 7.5 2.5C19.5 15.4 12 20 12 20z"
                );
                IconPaths.addStrokedPath(
                        drawScope,
                        "M12 20s-7.5-4.6-7.5-10.2A4.3 4.3 0 0 1 12 7.3a4.3 4.3 0 0 1 7.5 2.5C19.5 15.4 12 20 12 20z"
                );
                return unit;

            case 8:
                g3.h_2.e("$this$icon", drawScope);
                IconPaths.addStrokedPath(drawScope, "M4 20h4L19 9l-4-4L4 16z");
                return unit;

            case 9:
                g3.h_2.e("$this$icon", drawScope);
                IconPaths.addStrokedPath(drawScope, "M4 5h16v11H9l-5 4z");
                IconPaths.addStrokedPath(drawScope, "M8 9h8M8 12h5");
                return unit;

            case 10:
                g3.h_2.e("$this$icon", drawScope);
                IconPaths.addStrokedPath(drawScope, "M3 6h7l2 2h9v11H3z");
                return unit;

            case 11:
                g3.h_2.e("$this$icon", drawScope);
                IconPaths.addStrokedPath(drawScope, "M6 4v16M12 4v16M18 4v16");
                // Three vertical lines stand at x = 6, 12 and 18. Each gets one filled dot, with
                // third argument 2.6, at heights 14, 8 and 16 in that order.
                IconPaths.addFilledPath(drawScope, IconPaths.circlePath(6.0f, 14.0f, 2.6f));
                IconPaths.addFilledPath(drawScope, IconPaths.circlePath(12.0f, 8.0f, 2.6f));
                IconPaths.addFilledPath(drawScope, IconPaths.circlePath(18.0f, 16.0f, 2.6f));
                return unit;

            case 12:
                g3.h_2.e("$this$icon", drawScope);
                IconPaths.addStrokedPath(drawScope, "M20 14.5A8 8 0 0 1 9.5 4a8 8 0 1 0 10.5 10.5z");
                return unit;

            case 13:
                g3.h_2.e("$this$icon", drawScope);
                IconPaths.addStrokedPath(drawScope, "M4 5h16v14H4zM4 16l5-5 4 4 3-3 4 4M15 9h.01");
                return unit;

            case 14:
                g3.h_2.e("$this$icon", drawScope);
                IconPaths.addStrokedPath(drawScope, "M4 8h3l2-3h6l2 3h3v11H4zM12 17a4 4 0 1 0 0-8 4 4 0 0 0 0 8z");
                return unit;

            case 15:
                g3.h_2.e("$this$icon", drawScope);
                IconPaths.addStrokedPath(drawScope, "M6 3h8l4 4v14H6zM14 3v4h4");
                return unit;

            case 16:
                g3.h_2.e("$this$icon", drawScope);
                IconPaths.addStrokedPath(
                        drawScope,
                        "M12 21a9 9 0 1 0 0-18 9 9 0 0 0 0 18zM3 12h18M12 3a14 14 0 0 1 0 18M12 3a14 14 0 0 0 0 18"
                );
                return unit;

            case 17:
                g3.h_2.e("$this$icon", drawScope);
                IconPaths.addStrokedPath(drawScope, "M4 4h16v16H4zM9 9h6v6H9z");
                return unit;

            case 18:
                g3.h_2.e("$this$icon", drawScope);
                // Three filled dots on the row y = 12, spaced 7 apart at x = 5, 12 and 19.
                IconPaths.addFilledPath(drawScope, IconPaths.circlePath(5.0f, 12.0f, 1.8f));
                IconPaths.addFilledPath(drawScope, IconPaths.circlePath(12.0f, 12.0f, 1.8f));
                IconPaths.addFilledPath(drawScope, IconPaths.circlePath(19.0f, 12.0f, 1.8f));
                return unit;

            case 19:
                g3.h_2.e("$this$icon", drawScope);
                IconPaths.addStrokedPath(drawScope, "M4 7h10M18 7h2M4 17h4M12 17h8");
                IconPaths.addStrokedPath(drawScope, IconPaths.circlePath(16.0f, 7.0f, 2.0f));
                IconPaths.addStrokedPath(drawScope, IconPaths.circlePath(10.0f, 17.0f, 2.0f));
                return unit;

            case 20:
                g3.h_2.e("$this$icon", drawScope);
                // All three parts share the explicit width 1.8. Changing one without the others
                // would mix stroke widths within this icon.
                IconPaths.addStrokedPathWidth(drawScope, "M9 18V5l11-2v13", 1.8f);
                IconPaths.addStrokedPathWidth(drawScope, IconPaths.circlePath(6.0f, 18.0f, 3.0f), 1.8f);
                IconPaths.addStrokedPathWidth(drawScope, IconPaths.circlePath(17.0f, 16.0f, 3.0f), 1.8f);
                return unit;

            case 21:
                g3.h_2.e("$this$icon", drawScope);
                IconPaths.addFilledPath(
                        drawScope,
                        "M8 5.6v12.8a1 1 0 0 0 1.5.9l10-6.4a1.1 1.1 0 0 0 0-1.8l-10-6.4A1 1 0 0 0 8 5.6z"
                );
                return unit;

            case 22:
                g3.h_2.e("$this$icon", drawScope);
                IconPaths.addFilledPath(drawScope, IconPaths.roundedRectPath(6.0f, 4.5f, 4.2f, 15.0f, 1.4f));
                IconPaths.addFilledPath(drawScope, IconPaths.roundedRectPath(13.8f, 4.5f, 4.2f, 15.0f, 1.4f));
                return unit;

            case 23:
                g3.h_2.e("$this$icon", drawScope);
                IconPaths.addFilledPath(drawScope, IconPaths.roundedRectPath(5.0f, 5.0f, 2.6f, 14.0f, 1.0f));
                IconPaths.addFilledPath(
                        drawScope,
                        "M19 5.8v12.4a.8.8 0 0 1-1.2.7L9 13.4a1.6 1.6 0 0 1 0-2.8l8.8-5.5a.8.8 0 0 1 1.2.7z"
                );
                return unit;

            case 24:
                g3.h_2.e("$this$icon", drawScope);
                // Mirrors case 23 about x = 12: each absolute x in this string is 24 minus the
                // matching x there (5 ↔ 19, 6.2 ↔ 17.8, 15 ↔ 9). Keep the two cases in step when
                // editing either.
                IconPaths.addFilledPath(drawScope, IconPaths.roundedRectPath(16.4f, 5.0f, 2.6f, 14.0f, 1.0f));
                IconPaths.addFilledPath(
                        drawScope,
                        "M5 5.8v12.4a.8.8 0 0 0 1.2.7l8.8-5.5a1.6 1.6 0 0 0 0-2.8L6.2 5.1A.8.8 0 0 0 5 5.8z"
                );
                return unit;

            case 25:
                g3.h_2.e("$this$icon", drawScope);
                IconPaths.addStrokedPath(drawScope, "M16 3h5v5M4 20 21 3M21 16v5h-5M15 15l6 6M4 4l5 5");
                return unit;

            case 26:
                g3.h_2.e("$this$icon", drawScope);
                IconPaths.addStrokedPath(drawScope, "M17 2l4 4-4 4M3 11V9a3 3 0 0 1 3-3h15M7 22l-4-4 4-4M21 13v2a3 3 0 0 1-3 3H3");
                return unit;

            case 27:
                g3.h_2.e("$this$icon", drawScope);
                // Outline only; case 7 fills and strokes this same string.
                IconPaths.addStrokedPath(
                        drawScope,
                        "M12 20s-7.5-4.6-7.5-10.2A4.3 4.3 0 0 1 12 7.3a4.3 4.3 0 0 1 7.5 2.5C19.5 15.4 12 20 12 20z"
                );
                return unit;

            case 28:
                g3.h_2.e("$this$icon", drawScope);
                // Three lines from x = 4, of lengths 12, 8 and 8, plus a cross whose 8-unit
                // strokes meet at (17,17). The fallback below uses lengths 12, 12 and 8 and a
                // smaller cross with 6-unit strokes meeting at (18,18).
                IconPaths.addStrokedPath(drawScope, "M4 6h12M4 12h8M4 18h8M17 13v8M13 17h8");
                return unit;
        }
        // Reached by any iconId that no case matches, including negative values and values above
        // 28.
        g3.h_2.e("$this$icon", drawScope);
        IconPaths.addStrokedPath(drawScope, "M4 6h12M4 12h12M4 18h8M18 15v6M15 18h6");
        return unit;
    }
}
