package app.library;

/** A library choice held in a screen's state (UiAction 7 sets it); nothing in the tree reads its members. */
public interface LibraryChoice {
}
