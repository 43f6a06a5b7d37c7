/*
 * Empty marker interface; OfSong implements it by wrapping a Song.
 */
package app.library;

public interface SongItem {}
