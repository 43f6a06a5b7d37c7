// Stand-in for MusicBrainz release search (/ws/2/release/) and the Cover Art Archive (/release/<id>/front-500), from a folder.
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
 * The folder holds releases.json, an array of {id, title, artist, date}, and &lt;id&gt;.jpg, the front cover of a
 * release. A search scores each release 50 for its title and 50 for its artist found in the query; the cover
 * answers a redirect to /images/&lt;id&gt;-500.jpg, which gives the bytes.
 */
public class CoverArtServer extends StubServer {
    public CoverArtServer() {
        this(new File(System.getProperty("hq.net.coverart", "stubs/net/coverart")));
    }

    public CoverArtServer(File folder) {
        super(folder);
    }

    @Override
    protected void handle(HttpExchange ex, String path, Map<String, String> params) throws IOException {
        String[] seg = path.split("/");
        if (path.equals("/ws/2/release/") || path.equals("/ws/2/release")) {
            search(ex, params);
        } else if (seg.length == 4 && seg[1].equals("release") && seg[3].equals("front-500")) {
            if (cover(seg[2]).isFile()) {
                ex.getResponseHeaders().set("Location", baseUrl() + "/images/" + seg[2] + "-500.jpg");
                send(ex, 307, "text/plain", "See: " + baseUrl() + "/images/" + seg[2] + "-500.jpg");
            } else {
                send(ex, 404, "text/plain", "No cover art found for release " + seg[2]);
            }
        } else if (seg.length == 3 && seg[1].equals("images") && seg[2].endsWith("-500.jpg")) {
            File f = cover(seg[2].substring(0, seg[2].length() - "-500.jpg".length()));
            if (f.isFile()) send(ex, 200, "image/jpeg", Files.readAllBytes(f.toPath()));
            else send(ex, 404, "text/plain", "Not found");
        } else {
            send(ex, 404, "text/plain", "Not found");
        }
    }

    private File cover(String id) {
        return id.matches("[0-9a-fA-F-]+") ? new File(folder, id + ".jpg") : new File(folder, "-");
    }

    private void search(HttpExchange ex, Map<String, String> params) throws IOException {
        String query = params.get("query");
        if (query == null || query.isBlank()) {
            send(ex, 400, "application/json", "{\"error\":\"Missing query\"}");
            return;
        }
        // The limit is used as given, with no upper cap, unlike MusicBrainz, which caps a search
        // page at 100 results.
        int limit = params.containsKey("limit") ? Integer.parseInt(params.get("limit")) : 25;
        String q = words(query);
        List<JSONObject> hits = new ArrayList<>();
        try {
            JSONArray all = new JSONArray(new String(Files.readAllBytes(new File(folder, "releases.json").toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < all.length(); i++) {
                JSONObject r = all.getJSONObject(i);
                int score = (q.contains(words(r.getString("title"))) ? 50 : 0) + (q.contains(words(r.getString("artist"))) ? 50 : 0);
                if (score == 0) continue;
                JSONObject credit = new JSONObject().put("name", r.getString("artist"))
                        .put("artist", new JSONObject().put("name", r.getString("artist")));
                hits.add(new JSONObject().put("id", r.getString("id")).put("score", score).put("title", r.getString("title"))
                        .put("status", "Official").put("date", r.optString("date"))
                        .put("artist-credit", new JSONArray().put(credit)));
            }
            hits.sort((a, b) -> b.optInt("score") - a.optInt("score"));
            JSONArray releases = new JSONArray();
            for (int i = 0; i < hits.size() && i < limit; i++) releases.put(hits.get(i));
            // created is a fixed value and offset is always 0, because any offset parameter is
            // ignored; MusicBrainz instead stamps the time of the request and pages results by
            // offset.
            JSONObject out = new JSONObject().put("created", "2024-01-01T00:00:00.000Z").put("count", hits.size())
                    .put("offset", 0).put("releases", releases);
            send(ex, 200, "application/json", out.toString());
        } catch (JSONException e) {
            throw new IOException("releases.json: " + e.getMessage(), e);
        }
    }
}
