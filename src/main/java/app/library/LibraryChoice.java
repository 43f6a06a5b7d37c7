package app.library;

/** A library choice held in a screen's state (UiAction 7 sets it): the list the library shows (FilterMode). */
public interface LibraryChoice {
}
