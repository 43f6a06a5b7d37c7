package viewmodel;

/** The artist route (Artist) under the name the song sheet's actions use; equal to the Artist of the same name. */
public final class ArtistRoute extends Artist {
  public ArtistRoute(String name) {
    super(name);
  }
}
