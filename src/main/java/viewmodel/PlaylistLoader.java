/*
 * Builds the PlaylistView list for the library from four inputs set before invokeSuspend runs:
 * songs (iterated as Playlist objects), playlist song rows, the per-song SongStat map and the
 * MusicLibrary. It first groups rows by playlist id and gathers liked songs, newest liked first,
 * into a synthetic "Liked" view with id -1. Each playlist then becomes either a Smart view, whose
 * songs are the library songs passing all of its parsed rules, or a Plain view, whose rows are
 * resolved through the library. The Liked view always comes first in the returned list.
 */
package viewmodel;

import collections.CollectionUtils;
import collections.CollectionsKt;
import collections.EmptyList;
import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import functions.CombineBlock;
import jvm.Intrinsics;
import app.library.AddedInLastRule;
import library.ByKind;
import app.library.LikedRule;
import app.library.MusicLibrary;
import app.library.NotPlayedInRule;
import app.library.PlayedInLastRule;
import app.library.PlayedMoreThanRule;
import app.library.Playlist;
import app.library.PlaylistSong;
import app.library.SmartRule;
import app.library.Song;
import app.library.SongStat;
import strings.IntParser;
import strings.StringUtils;
import utils.ResultUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fields songs, songRows, ruleMap and library must be assigned before invokeSuspend; they are
 * read once at its start.
 */
public final class PlaylistLoader extends SuspendLambda implements CombineBlock {
  public List songs;
  public List songRows;
  public Map ruleMap;
  public MusicLibrary library;

  @Override
  public Object invokeSuspend(Object result) {
    // Rethrows if the resumed result is a failure, before any input is read.
    ResultUtils.throwOnFailure(result);
    Iterable songs = this.songs;
    Iterable songRows = this.songRows;
    Map ruleMap = this.ruleMap;
    MusicLibrary library = this.library;
    // Group playlist rows by playlist id.
    LinkedHashMap map = new LinkedHashMap<>();
    // LinkedHashMap keeps first-seen playlist order, and each group keeps its rows in input order,
    // which becomes the song order of a plain playlist.
    for (Object row : songRows) {
      long playlistId = ((PlaylistSong) row).playlistId;
      Long key = new Long(playlistId);
      Object group = map.get(key);
      if (group == null) {
        group = new ArrayList<>();
        map.put(key, group);
      }
      ((List) group).add(row);
    }
    // The map's values are SongStat objects; the same map is later looked up by song id while
    // matching rules.
    Iterable stats = (Iterable) ruleMap.values();
    ArrayList likedStats = new ArrayList<>();
    for (Object stat : stats) {
      if (((SongStat) stat).liked) {
        likedStats.add(stat);
      }
    }
    // Sorted newest liked first by ByValueComparator; stats whose song id no longer resolves are
    // dropped next, so Liked can hold fewer songs than there are liked stats.
    Iterable sortedStats = CollectionsKt.sortedWith(likedStats, new ByValueComparator());
    ArrayList likedSongs = new ArrayList<>();
    for (SongStat stat : (Iterable<SongStat>) sortedStats) {
      Song song = library.getSongById(stat.songId);
      if (song != null) {
        likedSongs.add(song);
      }
    }
    PlaylistKind likedKind = PlaylistKind.Liked;
    // Mask 48 includes bit 5 (32 + 16), so the Liked view gets createdAt 0 whatever value is
    // passed, and no rules.
    List likedPlaylists = ResultUtils.listOf(new PlaylistView(-1L, "Liked", likedKind, likedSongs, 0L, 48));
    // Presized to the playlist count, since each playlist yields exactly one view.
    int size = CollectionUtils.collectionSizeOrDefault(songs);
    ArrayList views = new ArrayList<>(size);
    for (Playlist playlist : (Iterable<Playlist>) songs) {
      String ruleText = playlist.rule;
      List playlistSongs = EmptyList.INSTANCE;
      PlaylistView view;
      // A non-null rule string marks a smart playlist; null means a plain one backed by stored
      // rows.
      if (ruleText != null) {
        // Rules are ';'-separated: "liked", "plays>N", "added<N", "played<N", "played>N".
        Iterable parts = StringUtils.split(ruleText, new char[]{';'});
        ArrayList rules = new ArrayList<>();
        Iterator partIterator = parts.iterator();
        Object parsed;
        while (true) {
          boolean hasNext = partIterator.hasNext();
          // parsed is reset to LikedRule at the top of each pass, so after the loop exits it still
          // holds LikedRule, which the matching loop compares against to recognise the liked rule.
          parsed = LikedRule.INSTANCE;
          if (!hasNext) {
            break;
          }
          String part = (String) partIterator.next();
          // Takes the text after '>' and falls back to the text after '<' (or empty), so "plays>5"
          // gives 5 and "added<30" gives 30; a non-numeric tail gives null.
          Integer number = IntParser.toIntOrNull(
              StringUtils.substringAfter(part, '>', StringUtils.substringAfter(part, '<', "")));
          // Any part other than "liked" that lacks a number or has an unknown prefix ends as null
          // and is skipped, so a rule string with no valid part leaves rules empty.
          if (!part.equals("liked")) {
            parsed = null;
            if (number != null) {
              if (IntParser.startsWith(part, "plays>")) {
                int intValue = number;
                parsed = new PlayedMoreThanRule(intValue);
              } else if (IntParser.startsWith(part, "added<")) {
                int intValue = number;
                parsed = new AddedInLastRule(intValue);
              } else if (IntParser.startsWith(part, "played<")) {
                int intValue = number;
                parsed = new PlayedInLastRule(intValue);
              } else if (IntParser.startsWith(part, "played>")) {
                int intValue = number;
                parsed = new NotPlayedInRule(intValue);
              }
            }
          }
          if (parsed != null) {
            rules.add(parsed);
          }
        }
        PlaylistKind smartKind = PlaylistKind.Smart;
        Object allSongs = library.songs;
        // Time is read once so every song and rule compares against the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        // With no valid rules the smart playlist keeps the empty list rather than matching every
        // song.
        if (!rules.isEmpty()) {
          ArrayList matched = new ArrayList<>();
          Iterator songIterator = ((Iterable) allSongs).iterator();
          songLoop:
          while (songIterator.hasNext()) {
            Object next = songIterator.next();
            Song song = (Song) next;
            SongStat stat = (SongStat) ruleMap.get(song.id);
            // A song is kept only if it passes every rule; any failed rule jumps to the next song
            // through the labeled continue, so rules combine with AND.
            if (!rules.isEmpty()) {
              for (SmartRule smartRule : (ArrayList<SmartRule>) rules) {
                if (smartRule instanceof PlayedMoreThanRule) {
                  // A song without stats counts as 0 plays, and the rule needs strictly more plays
                  // than times, so "plays>5" needs at least 6.
                  if ((stat != null ? stat.plays : 0) <= ((PlayedMoreThanRule) smartRule).times) {
                    continue songLoop;
                  }
                } else if (smartRule instanceof AddedInLastRule) {
                  // dateAdded is scaled by 1000 to compare in milliseconds; days × 86,400,000 is
                  // computed as long, so large day counts don't overflow int.
                  if (song.dateAdded * 1000 < currentTimeMillis - ((AddedInLastRule) smartRule).days * 86400000L) {
                    continue songLoop;
                  }
                } else {
                  boolean isPlayedIn = smartRule instanceof PlayedInLastRule;
                  long lastPlayed = 0L;
                  if (isPlayedIn) {
                    if (stat != null) {
                      lastPlayed = stat.lastPlayed;
                    }
                    // A song without stats is treated as lastPlayed 0, so it fails "played<N" and
                    // passes "played>N" whenever the cutoff is after time 0.
                    if (lastPlayed < currentTimeMillis - ((PlayedInLastRule) smartRule).days * 86400000L) {
                      continue songLoop;
                    }
                  } else if (smartRule instanceof NotPlayedInRule) {
                    if (stat != null) {
                      lastPlayed = stat.lastPlayed;
                    }
                    // "played>N" keeps songs whose last play is older than N days.
                    if (lastPlayed >= currentTimeMillis - ((NotPlayedInRule) smartRule).days * 86400000L) {
                      continue songLoop;
                    }
                  } else {
                    // The only other rule expected is the LikedRule instance kept in parsed; any
                    // other type throws NoWhenBranchMatchedException.
                    if (!Intrinsics.areEqual(smartRule, parsed)) {
                      throw new NoWhenBranchMatchedException();
                    }
                    if (stat == null || !stat.liked) {
                      continue songLoop;
                    }
                  }
                }
              }
            }
            matched.add(next);
          }
          // ByKind(3, ruleMap) wraps the stats map and ByKind(4, ...) wraps that comparator; the
          // matched songs are sorted with the latter.
          ByKind byStats = new ByKind(3, ruleMap);
          IntParser.initialize();
          playlistSongs = CollectionsKt.sortedWith(matched, new ByKind(4, byStats));
        }
        String name = playlist.name;
        long createdAt = playlist.createdAt;
        long id = playlist.id;
        // Smart views carry the parsed rules and the playlist's own createdAt.
        view = new PlaylistView(id, name, smartKind, playlistSongs, rules, createdAt);
      } else {
        PlaylistKind plainKind = PlaylistKind.Plain;
        long id = playlist.id;
        // A plain playlist with no rows keeps the empty list; rows whose song id no longer
        // resolves are dropped, so songs follow row order minus missing entries.
        List rows = (List) map.get(new Long(id));
        if (rows != null) {
          playlistSongs = rows;
        }
        ArrayList plainSongs = new ArrayList<>();
        Iterator rowIterator = playlistSongs.iterator();
        while (rowIterator.hasNext()) {
          Song song = library.getSongById(((PlaylistSong) rowIterator.next()).songId);
          if (song != null) {
            plainSongs.add(song);
          }
        }
        long createdAt = playlist.createdAt;
        String name = playlist.name;
        // Mask 16 leaves bit 5 clear, so the playlist's createdAt is kept; the view gets no rules.
        view = new PlaylistView(id, name, plainKind, plainSongs, createdAt, 16);
      }
      views.add(view);
    }
    // Liked first, then one view per playlist in input order.
    return CollectionsKt.plus(likedPlaylists, views);
  }

  public PlaylistLoader(int arity, Continuation completion) {
    super(arity, completion);
  }
}
