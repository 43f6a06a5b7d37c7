package styles;

/** The corner radii (dp) of the song artwork by place: the Now playing pager's covers. */
public final class ArtStyles {
    private ArtStyles() {}

    public static final int pagerArt = 20;
}
