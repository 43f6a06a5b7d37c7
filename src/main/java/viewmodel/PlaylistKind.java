/*
 * Tells how a PlaylistView was built: the liked list, stored song rows, or rule matching.
 */
package viewmodel;

public enum PlaylistKind {
  Liked,
  Plain,
  Smart;
}
