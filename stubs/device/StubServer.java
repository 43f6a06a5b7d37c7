// Stand-in for a web service out in the world: a small HTTP server on 127.0.0.1 answering from files in a folder.
package device;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Base of the service stand-ins: start() on an ephemeral port, stop(), a busy switch and a log of the requests. */
public abstract class StubServer {
    protected final File folder;
    private HttpServer server;
    private String base;
    private volatile int busyCode;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    protected StubServer(File folder) {
        this.folder = folder.getAbsoluteFile();
    }

    /** Starts serving and returns the base URL, e.g. http://127.0.0.1:41234 (no trailing slash). */
    public synchronized String start() throws IOException {
        if (server != null) return base;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return base;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public String baseUrl() {
        return base;
    }

    /** From now on every request is answered with this status (429 or 503 for "busy"); 0 serves normally again. */
    public void setBusy(int code) {
        busyCode = code;
    }

    /** Path and query of every request so far, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawQuery();
            requests.add(ex.getRequestURI().toString());
            if (busyCode != 0) {
                send(ex, busyCode, "application/json", "{\"code\":" + busyCode + ",\"message\":\"busy\"}");
            } else if (!ex.getRequestMethod().equals("GET")) {
                send(ex, 405, "text/plain", "GET only");
            } else {
                handle(ex, ex.getRequestURI().getPath(), params(raw));
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    /** Answers one GET; path is decoded, params are the decoded query parameters. */
    protected abstract void handle(HttpExchange ex, String path, Map<String, String> params) throws IOException;

    static Map<String, String> params(String rawQuery) {
        Map<String, String> out = new HashMap<>();
        if (rawQuery == null) return out;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    protected static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    protected static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Lower case, every run of non-letters and non-digits one space, padded with spaces: for whole-word contains. */
    protected static String words(String s) {
        return " " + (s == null ? "" : s.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ").trim()) + " ";
    }
}
