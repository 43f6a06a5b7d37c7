package viewmodel;

/** A route under the name the screen switch (ScreenTransition) gives it; every route (Genre) is one. */
public interface PlaybackSource {
}
