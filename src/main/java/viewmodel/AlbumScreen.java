package viewmodel;

/** The album route (Album) under the name the player's source action uses; equal to the Album of the same id. */
public final class AlbumScreen extends Album {
  public AlbumScreen(long id) {
    super(id);
  }
}
