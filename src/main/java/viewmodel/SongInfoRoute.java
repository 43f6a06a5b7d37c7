package viewmodel;

/** The song details route (SongInfo) under the name the song sheet's actions use; equal to the SongInfo of the same values. */
public final class SongInfoRoute extends SongInfo {
  public SongInfoRoute(long songId, boolean fromPlayer) {
    super(songId, fromPlayer);
  }
}
