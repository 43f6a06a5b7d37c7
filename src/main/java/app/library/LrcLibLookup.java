/*
 * Looks up lyrics for one song against the LRCLIB service; the hq.lrclib.base system property can
 * override the base URL. It works with Kotlin coroutines: h makes a fresh instance through i and
 * runs its m, which builds a query from the song. m first tries the exact get endpoint when an
 * artist and a plausible duration are known. Otherwise, or on a miss, it falls back to the search
 * endpoint. The result is one of these outcomes: chosen lyrics, instrumental, not found, server
 * busy or network error.
 */
package app.library;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Fetches lyrics for one song, preferring an exact match and falling back to a
 *  guarded search. */
public final class LrcLibLookup extends X2.i_2 implements f3.e_2 {
    /**
     * The song being looked up; i passes it on to each new instance it makes.
     */
    public final app.library.Song song;
    
    public LrcLibLookup(app.library.Song song, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.song = song;
    }
    
    @java.lang.Override()
    public final java.lang.Object h(java.lang.Object scope, java.lang.Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // Makes a new instance for this call and starts it with Unit as the initial result.
        return ((LrcLibLookup) i((kotlin.coroutines.Continuation) completion, coroutineScope)).m(kotlin.Unit.INSTANCE);
    }
    
    @java.lang.Override()
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, java.lang.Object value) {
        return new LrcLibLookup(song, completion);
    }
    
    @java.lang.Override()
    public final java.lang.Object m(@org.jetbrains.annotations.NotNull()
    java.lang.Object result) {
        // The default result stays not-found unless an IOException switches it to network error.
        Object outcome = LyricsNotFound.INSTANCE;
        i3.a_2.J(result);
        LyricsQuery query = LyricsQueries.buildQuery(song);
        LyricsServerBusy busy = LyricsServerBusy.INSTANCE;
        int durationSec = query.durationSec;
        String title = query.title;
        String artist = query.artist;
        try {
            // The exact lookup needs an artist and a duration from 1 to 3600 seconds. A 0-second
            // or a 2-hour track goes straight to search.
            if (artist != null && 1 <= durationSec && durationSec < 3601) {
                kotlin.Pair response = LyricsApi.INSTANCE.fetchResponse(System.getProperty("hq.lrclib.base", "https://lrclib.net") + "/api/get?track_name="
                        + URLEncoder.encode(title, "UTF-8") + "&artist_name=" + URLEncoder.encode(artist, "UTF-8")
                        + "&duration=" + durationSec);
                int code = ((Number) response.getFirst()).intValue();
                String body = (String) response.getSecond();
                // 429 and 503 are HTTP overload replies, so the lookup stops as busy without
                // trying search.
                if (code == 429 || code == 503) {
                    return busy;
                }
                if (code == 200 && body != null) {
                    LyricsFetch fetch = LyricsApi.INSTANCE.chooseLyrics(LyricsApi.INSTANCE.parseLyricsRecord(new JSONObject(body)));
                    // Only a not-found choice falls through to search, and non-200 replies and
                    // null bodies fall through as well; every other choice is returned at once.
                    if (!(fetch instanceof LyricsNotFound)) {
                        return fetch;
                    }
                }
            }
            // The search terms are whichever of artist and title are non-null, artist first.
            String[] terms = {artist, title};
            ArrayList present = new ArrayList<>();
            for (int index = 0; index < 2; index++) {
                String term = terms[index];
                if (term != null) {
                    present.add(term);
                }
            }
            kotlin.Pair response = LyricsApi.INSTANCE.fetchResponse(System.getProperty("hq.lrclib.base", "https://lrclib.net") + "/api/search?q="
                    + URLEncoder.encode(S2.n_2.f0(present, " ", null, null, null, 62), "UTF-8"));
            int code = ((Number) response.getFirst()).intValue();
            String body = (String) response.getSecond();
            if (code != 429 && code != 503) {
                if (code == 200 && body != null) {
                    // Every element is parsed into a LyricsHit before any is chosen. An element
                    // that is not a JSON object throws JSONException, and the whole search then
                    // ends as not found.
                    JSONArray array = new JSONArray(body);
                    l3.b_2 indices = k1.d_2.r0(0, array.length());
                    ArrayList hits = new ArrayList<>(S2.p_2.S(indices));
                    l3.c_2 indexIterator = indices.iterator();
                    while (indexIterator.k) {
                        JSONObject jsonObject = array.getJSONObject(indexIterator.a());
                        hits.add(LyricsApi.INSTANCE.parseLyricsRecord(jsonObject));
                    }
                    // pickBestMatch judges the hits against the song's duration, and instrumental
                    // entries are checked only when it returns null.
                    LyricsHit best = LyricsQueries.pickBestMatch(durationSec, hits);
                    if (best != null) {
                        return LyricsApi.INSTANCE.chooseLyrics(best);
                    }
                    // An instrumental entry of about the same length means there is nothing to sing.
                    if (!hits.isEmpty()) {
                        for (LyricsHit hit : (ArrayList<LyricsHit>) hits) {
                            // The tolerance is 8 seconds either way: a 200-second song matches an
                            // instrumental hit of 192 to 208 seconds.
                            if (hit.instrumental && Math.abs(hit.durationSec - durationSec) <= 8) {
                                return LyricsInstrumental.INSTANCE;
                            }
                        }
                    }
                }
                return outcome;
            }
            return busy;
        } catch (IOException e) {
            outcome = LyricsNetworkError.INSTANCE;
        } catch (JSONException e) {
            // A malformed reply counts as not found.
        }
        return outcome;
    }
}
