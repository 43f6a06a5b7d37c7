/*
 * Checks how MusicLibrary groups songs into albums and artists, and which folder paths NoiseFilter
 * treats as noise.
 */
package app.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class MusicLibraryTest {
  /**
   * Only the fields under test vary. Duration 200,000 ms, year 2020, size 1000 and the file name
   * from the title are the same for every song.
   */
  private static Song song(long id, String title, String artist, String album, long albumId, String albumArtist, int track, String folder) {
    return new Song(id, title, artist, album, albumId, albumArtist, 200_000, track, 0, 2020, id, folder, title + ".mp3", "audio/mpeg", 1000, null);
  }

  @Test
  public void albumsGroupByIdInTrackOrderAndMixedArtistsAreVariousArtists() {
    // Album 7 mixes Ann and Bob, and neither of its songs gives an album artist (null or ""), so
    // it becomes Various artists. Its songs are ordered by track, so song 2 (track 1) comes before
    // song 1.
    MusicLibrary library = new MusicLibrary(Arrays.asList(
        song(1, "b", "Ann", "Mix", 7, null, 2, "Music/Mix"),
        song(2, "a", "Bob", "Mix", 7, "", 1, "Music/Mix"),
        song(3, "c", "Ann", "Solo", 8, null, 1, "Music/Solo"),
        song(4, "d", "Guest", "Solo", 8, "Ann", 2, "Music/Solo")));
    Album mix = (Album) library.albumById.get(7L);
    Album solo = (Album) library.albumById.get(8L);
    assertEquals("Various artists", mix.artist);
    assertEquals(Arrays.asList(2L, 1L), Arrays.asList(((Song) mix.songs.get(0)).id, ((Song) mix.songs.get(1)).id));
    // Album 8 has Ann as song 3's artist and as song 4's album artist, so Ann is its artist even
    // though Guest sings track 2.
    assertEquals("Ann", solo.artist);
    // Artists group by each song's own artist, so Ann has both albums and Guest has one.
    Artist ann = (Artist) library.artistById.get("Ann");
    assertEquals(Arrays.asList(mix, solo), ann.albums);
    // The artist list comes out sorted by name.
    assertEquals(Arrays.asList("Ann", "Bob", "Guest"), Arrays.asList(((Artist) library.artists.get(0)).name, ((Artist) library.artists.get(1)).name, ((Artist) library.artists.get(2)).name));
  }

  @Test
  public void noiseIsAnySubstringOfThePathInAnyCase() {
    assertTrue(NoiseFilter.isNoise("WhatsApp/Media/WhatsApp Audio"));
    // Recall is noise even under Music, so the match does not depend on the top folder; Rock shows
    // that ordinary music folders pass.
    assertTrue(NoiseFilter.isNoise("Music/Recall"));
    assertFalse(NoiseFilter.isNoise("Music/Rock"));
  }
}
