package app.library;

/**
 * One condition of a smart playlist: PlayedMoreThanRule ("plays>N"), AddedInLastRule ("added<N"),
 * PlayedInLastRule ("played<N"), NotPlayedInRule ("played>N") or LikedRule ("liked"). A song must
 * meet every rule of its playlist.
 */
public interface SmartRule {
}
