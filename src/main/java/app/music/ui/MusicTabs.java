/*
 * Creates five ComposableLambda instances once, when the class is loaded, and shares them as
 * static constants so every caller reuses the same objects. Each one wraps a PillButtonContent
 * constant together with its own fixed integer key and false as its third argument.
 */
package app.music.ui;

import composition.ComposableLambda;

/** Composable lambdas built once, each wrapping one of PillButtonContent's shared instances. */
public abstract class MusicTabs {
    public static final ComposableLambda albumsTab;

    public static final ComposableLambda artistsTab;

    public static final ComposableLambda homeTab;

    public static final ComposableLambda playlistsTab;

    public static final ComposableLambda songsTab;

    static {
        // The pairing of each tab with its button is fixed only here, for example homeTab with
        // cancelButton and songsTab with removeCoverButton.
        PillButtonContent cancelButton = PillButtonContent.cancelButton;
        homeTab = new ComposableLambda(1724891865, cancelButton, false);
        PillButtonContent useThisButton = PillButtonContent.useThisButton;
        playlistsTab = new ComposableLambda(2097930306, useThisButton, false);
        PillButtonContent changeCoverButton = PillButtonContent.changeCoverButton;
        albumsTab = new ComposableLambda(1936681458, changeCoverButton, false);
        PillButtonContent cropButton = PillButtonContent.cropButton;
        artistsTab = new ComposableLambda(1999801241, cropButton, false);
        PillButtonContent removeCoverButton = PillButtonContent.removeCoverButton;
        songsTab = new ComposableLambda(108808016, removeCoverButton, false);
    }


}
