// Stand-in for the lrclib.net lyrics API (/api/get, /api/search), answering from the *.json records of a folder.
package device;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each file of the folder is one lyrics record as lrclib returns it (id, trackName, artistName, albumName,
 * duration, instrumental, plainLyrics, syncedLyrics). The folder is read at every request.
 */
public class LrcLibServer extends StubServer {
    public LrcLibServer() {
        this(new File(System.getProperty("hq.net.lrclib", "stubs/net/lrclib")));
    }

    public LrcLibServer(File folder) {
        super(folder);
    }

    @Override
    protected void handle(HttpExchange ex, String path, Map<String, String> params) throws IOException {
        List<JSONObject> records = records();
        if (path.equals("/api/get")) {
            String title = params.get("track_name"), artist = params.get("artist_name"), dur = params.get("duration");
            if (title == null || artist == null) {
                send(ex, 400, "application/json", "{\"code\":400,\"name\":\"QueryError\",\"message\":\"track_name and artist_name are required\"}");
                return;
            }
            for (JSONObject r : records) {
                // Same title and artist (case aside), and when a duration is given, within 2 seconds of it.
                if (r.optString("trackName").equalsIgnoreCase(title.trim())
                        && r.optString("artistName").equalsIgnoreCase(artist.trim())
                        && (dur == null || Math.abs(r.optDouble("duration", 0) - Double.parseDouble(dur)) <= 2)) {
                    send(ex, 200, "application/json", r.toString());
                    return;
                }
            }
            send(ex, 404, "application/json", "{\"code\":404,\"name\":\"TrackNotFound\",\"message\":\"Failed to find specified track\"}");
        } else if (path.equals("/api/search")) {
            // Records holding every word of q in their title, artist or album.
            String[] terms = words(params.get("q")).trim().split(" ");
            JSONArray out = new JSONArray();
            for (JSONObject r : records) {
                String text = words(r.optString("trackName") + " " + r.optString("artistName") + " " + r.optString("albumName"));
                boolean all = true;
                for (String t : terms) all &= t.isEmpty() || text.contains(" " + t + " ");
                if (all) out.put(r);
            }
            send(ex, 200, "application/json", out.toString());
        } else {
            send(ex, 404, "application/json", "{\"code\":404,\"name\":\"NotFound\",\"message\":\"No such route\"}");
        }
    }

    private List<JSONObject> records() throws IOException {
        List<JSONObject> out = new ArrayList<>();
        File[] files = folder.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) return out;
        java.util.Arrays.sort(files);
        for (File f : files) {
            try {
                out.add(new JSONObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
            } catch (JSONException e) {
                throw new IOException(f + ": " + e.getMessage(), e);
            }
        }
        return out;
    }
}
