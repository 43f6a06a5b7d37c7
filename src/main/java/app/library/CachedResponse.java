/*
 * Pairs optional response headers and body bytes with a required FileFacts record. Getters expose
 * the record and headers, and the body is reached through its public field.
 */
package app.library;

import java.util.Map;

public final class CachedResponse {
    @org.jetbrains.annotations.Nullable()
    public final Map headers;
    @org.jetbrains.annotations.Nullable()
    public final byte[] body;
    @org.jetbrains.annotations.NotNull()
    public final app.library.FileFacts info;
    
    public CachedResponse(@org.jetbrains.annotations.Nullable()
    Map headers, @org.jetbrains.annotations.Nullable()
    byte[] body, @org.jetbrains.annotations.NotNull()
    app.library.FileFacts info) {
        super();
        this.headers = headers;
        // The array is stored as passed, not copied, so whoever else holds it sees any changes.
        this.body = body;
        this.info = info;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.library.FileFacts getInfo() {
        return info;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final Map getHeaders() {
        return headers;
    }
}
