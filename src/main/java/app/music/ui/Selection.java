package app.music.ui;

/** A selection value held in a screen's state (UiAction 5 sets it); nothing in the tree reads its members. */
public interface Selection {
}
