package viewmodel;

/** A screen of the app's back stack (a route); the player sheet reopens on return when isFromPlayer. */
public interface Genre extends PlaybackSource {
    boolean isFromPlayer();
}
