package viewmodel;

/** The album route (Album) under the name the song sheet's actions use; equal to the Album of the same id. */
public final class AlbumRoute extends Album {
  public AlbumRoute(long id) {
    super(id);
  }
}
