package app.music.ui;

/** The icons the playlist pills and the editor name, taken from the player's icon set. */
public final class AppIcons {
    private AppIcons() {}

    /** A new playlist. */
    public static final e0.f_2 newIcon = PlayerIcons.Add;

    /** The play/resume pill and button. */
    public static final e0.f_2 playIcon = PlayerIcons.Play;
    public static final e0.f_2 pillIcon = PlayerIcons.Play;
}
