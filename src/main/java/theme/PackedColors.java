package theme;

import androidx.compose.ui.graphics.ColorPacking;

/**
 * The app's palette as packed Compose colours: a dark theme (light text on near-black) with an amber accent that marks
 * on, selected and current states. Java callers read these through theme.AppColors, which extends this class; Kotlin
 * callers get the same values as Colors from AppColors' getters. Several names are one colour (the screens name them
 * differently).
 */
public abstract class PackedColors {
    protected PackedColors() {}

    /** The accent: highlights, the halo behind the player, selected and active items, links. */
    public static final long accent = ColorPacking.fromArgb(0xFFE8B04B);
    public static final long primary = accent, primaryColor = accent, highlightColor = accent, readyColor = accent, k = accent;

    /** A faint accent wash: the row that is playing, the pressed remove button. */
    public static final long accentContainer = ColorPacking.fromArgb(0x33E8B04B);
    public static final long currentItemBackground = accentContainer, p = accentContainer, secondaryAccent = accentContainer;

    /** Text and glyphs drawn on the accent. */
    public static final long onAccent = ColorPacking.fromArgb(0xFF121212);
    public static final long pillContent = onAccent, resumePillText = onAccent;

    /** The screen background (also what artwork fades into). */
    public static final long background = ColorPacking.fromArgb(0xFF121212);

    /** Cards, sheets, tiles, chips and fields. */
    public static final long surface = ColorPacking.fromArgb(0xFF1C1B1F);
    public static final long cardBackground = surface, tileBackground = surface;
    public static final long fieldBackground = ColorPacking.fromArgb(0xFF242328);
    public static final long chipBackground = fieldBackground, i = fieldBackground;

    /** Primary text and finished/filled parts. */
    public static final long foreground = ColorPacking.fromArgb(0xFFF2EDE4);
    public static final long text = foreground, textPrimary = foreground, onSurface = foreground, b = foreground,
            libraryPillText = foreground, chipIcon = foreground, selectedText = foreground;

    /** Secondary text. */
    public static final long textSecondary = ColorPacking.fromArgb(0xFFBDB6AA);
    public static final long secondaryText = textSecondary, secondaryColor = textSecondary, e = textSecondary;

    /** Hints, counts and parts not yet reached. */
    public static final long muted = ColorPacking.fromArgb(0xFF8A847A);
    public static final long Muted = muted, textMuted = muted, textTertiary = muted, inactive = muted, pendingColor = muted,
            f = muted, unselectedText = muted;

    /** Disabled controls. */
    public static final long textDisabled = ColorPacking.fromArgb(0xFF56524C);
    public static final long g = textDisabled;

    /** Unfilled tracks, idle buttons and borders. */
    public static final long track = ColorPacking.fromArgb(0xFF2E2D31);
    public static final long borderColor = track;

    /** The scrim over artwork behind text. */
    public static final long overlay = ColorPacking.fromArgb(0xFF000000);

    /** Thin separator lines. */
    public static final long divider = ColorPacking.fromArgb(0x1FFFFFFF);

    /** Deleting. */
    public static final long danger = ColorPacking.fromArgb(0xFFE5534B);

    /** The card, chip and button corner radius in dp. */
    public static final float cornerRadius = 16f, t = cornerRadius;
}
