/*
 * Builds, in one constructor pass, every browsing view of a song list: a map by id, a sorted song
 * list, albums grouped by album id, artists grouped by artist name, and folders grouped by folder
 * value. Albums are built before artists because each artist's album list is looked up through
 * albumById. Every field is final and computed eagerly, so each change to the song list means
 * building a new instance.
 */
package app.library;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MusicLibrary {
    /**
     * Shared instance created once, when the class loads.
     */
    public static final MusicLibrary EMPTY = new MusicLibrary(S2.v_2.i);
    /**
     * Typed Object, but it always holds the List given to the constructor; getSongs and the
     * grouping loops cast it back.
     */
    public final Object songs;
    /**
     * If two songs share an id, the later one replaces the earlier value, while the entry keeps
     * its first insertion position.
     */
    public final LinkedHashMap songById;
    public final List sortedSongs;
    public final List albums;
    public final LinkedHashMap albumById;
    public final List sortedAlbums;
    public final List artists;
    public final LinkedHashMap artistById;
    public final List folders;

    public MusicLibrary(List list) {
        this.songs = list;
        List songList = list;
        int capacity = S2.z_2.t0(S2.p_2.S(songList));
        // Pre-sizes the map from the song count, with a floor of 16 buckets.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity >= 16 ? capacity : 16);
        for (Object obj : songList) {
            linkedHashMap.put(((Song) obj).id, obj);
        }
        this.songById = linkedHashMap;
        o3.q_2.C0();
        this.sortedSongs = S2.n_2.n0((Iterable) this.songs, new SortComparator(6));
        List songList2 = (List) this.songs;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // Grouping keeps albums in the order their first song appears, and every group list holds
        // at least one song.
        for (Object obj2 : songList2) {
            Long albumKey = ((Song) obj2).albumId;
            Object arrayList = linkedHashMap2.get(albumKey);
            if (arrayList == null) {
                arrayList = new ArrayList();
                linkedHashMap2.put(albumKey, arrayList);
            }
            ((List) arrayList).add(obj2);
        }
        Set<Map.Entry> entrySet = linkedHashMap2.entrySet();
        ArrayList arrayList2 = new ArrayList(linkedHashMap2.size());
        for (Map.Entry entry : entrySet) {
            long albumId = ((Number) entry.getKey()).longValue();
            List list2 = (List) entry.getValue();
            o3.q_2.C0();
            // Tracks sort by SortComparator(2), then by track number, then by title ignoring case;
            // for example, two songs tied on the first key with tracks 3 and 1 end up as track 1
            // first.
            List sortedTracks = S2.n_2.n0(list2, new SongComparator(1, new SongComparator(0, new SortComparator(2))));
            List list3 = list2;
            ArrayList arrayList3 = new ArrayList(S2.p_2.S(list3));
            Iterator it = list3.iterator();
            while (it.hasNext()) {
                Song song = (Song) it.next();
                // Each song's credited artist is albumArtist, but it falls back to artist when
                // albumArtist is null or when o3.j_2.R0 holds for it.
                arrayList3.add(song.albumArtist == null ? song.artist : !o3.j_2.R0(song.albumArtist) ? song.albumArtist : song.artist);
            }
            List distinctArtists = S2.n_2.X(arrayList3);
            // The group is never empty, so the first sorted track always exists and supplies the
            // album title.
            String albumTitle = ((Song) S2.n_2.a0(sortedTracks)).album;
            Object singleArtist = S2.n_2.l0(distinctArtists);
            if (singleArtist == null) {
                // When no single artist value comes back, the album is credited to "Various
                // artists".
                singleArtist = "Various artists";
            }
            arrayList2.add(new Album(albumId, albumTitle, (String) singleArtist, sortedTracks));
        }
        o3.q_2.C0();
        this.albums = S2.n_2.n0(arrayList2, new SortComparator(7));
        List list4 = this.albums;
        int albumCapacity = S2.z_2.t0(S2.p_2.S(list4));
        LinkedHashMap linkedHashMap3 = new LinkedHashMap(albumCapacity >= 16 ? albumCapacity : 16);
        for (Object obj5 : list4) {
            linkedHashMap3.put(((Album) obj5).id, obj5);
        }
        this.albumById = linkedHashMap3;
        List songList3 = (List) this.songs;
        LinkedHashMap linkedHashMap4 = new LinkedHashMap();
        // Artists are grouped by Song.artist, not by the album-artist label above, so an album can
        // appear under an artist its label does not name.
        for (Object obj6 : songList3) {
            Object arrayList4 = linkedHashMap4.get(((Song) obj6).artist);
            if (arrayList4 == null) {
                arrayList4 = new ArrayList();
                linkedHashMap4.put(((Song) obj6).artist, arrayList4);
            }
            ((List) arrayList4).add(obj6);
        }
        Set<Map.Entry> entrySet2 = linkedHashMap4.entrySet();
        ArrayList arrayList5 = new ArrayList(linkedHashMap4.size());
        for (Map.Entry entry2 : entrySet2) {
            String str = (String) entry2.getKey();
            List list5 = (List) entry2.getValue();
            List list6 = list5;
            ArrayList arrayList6 = new ArrayList(S2.p_2.S(list6));
            Iterator it2 = list6.iterator();
            while (it2.hasNext()) {
                arrayList6.add(Long.valueOf(((Song) it2.next()).albumId));
            }
            List distinctAlbumIds = S2.n_2.X(arrayList6);
            ArrayList arrayList7 = new ArrayList();
            Iterator it3 = distinctAlbumIds.iterator();
            while (it3.hasNext()) {
                // Album ids are resolved through albumById, which therefore must be filled before
                // this loop; any id that fails to resolve is skipped.
                Object album = this.albumById.get(Long.valueOf(((Number) it3.next()).longValue()));
                if (album != null) {
                    arrayList7.add(album);
                }
            }
            o3.q_2.C0();
            List artistAlbums = S2.n_2.n0(arrayList7, new SortComparator(3));
            o3.q_2.C0();
            // Each artist gets its albums sorted by SortComparator(3) and its songs sorted by
            // SortComparator(4).
            arrayList5.add(new Artist(str, artistAlbums, S2.n_2.n0(list5, new SortComparator(4))));
        }
        o3.q_2.C0();
        this.artists = S2.n_2.n0(arrayList5, new SortComparator(8));
        List list7 = this.artists;
        int artistCapacity = S2.z_2.t0(S2.p_2.S(list7));
        LinkedHashMap linkedHashMap5 = new LinkedHashMap(artistCapacity >= 16 ? artistCapacity : 16);
        for (Object obj8 : list7) {
            linkedHashMap5.put(((Artist) obj8).name, obj8);
        }
        this.artistById = linkedHashMap5;
        List songList4 = (List) this.songs;
        LinkedHashMap linkedHashMap6 = new LinkedHashMap();
        for (Object obj9 : songList4) {
            // folders groups songs by their folder value.
            Object arrayList8 = linkedHashMap6.get(((Song) obj9).folder);
            if (arrayList8 == null) {
                arrayList8 = new ArrayList();
                linkedHashMap6.put(((Song) obj9).folder, arrayList8);
            }
            ((List) arrayList8).add(obj9);
        }
        Set<Map.Entry> entrySet3 = linkedHashMap6.entrySet();
        ArrayList arrayList9 = new ArrayList(linkedHashMap6.size());
        for (Map.Entry entry3 : entrySet3) {
            String str2 = (String) entry3.getKey();
            List list8 = (List) entry3.getValue();
            o3.q_2.C0();
            // Each folder becomes a Genre object holding that folder's songs sorted by
            // SortComparator(5).
            arrayList9.add(new Genre(str2, S2.n_2.n0(list8, new SortComparator(5))));
        }
        o3.q_2.C0();
        this.folders = S2.n_2.n0(arrayList9, new SortComparator(9));
        // Holds a second ordering of the same Album objects, sorted by SortComparator(10).
        this.sortedAlbums = S2.n_2.n0(this.albums, new SortComparator(10));
    }

    public final List getSongs() {
        return (List) this.songs;
    }

    public final Song getSongById(long id) {
        // The id is boxed to a Long key; the result is null when no song has that id.
        return (Song) this.songById.get(id);
    }
}
