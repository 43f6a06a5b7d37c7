/*
 * Describes a playlist by id, name, creation time and an optional rule string. It is an immutable
 * value whose equality, hash and text form cover all four fields.
 */
package app.library;

public final class Playlist {
    public final long id;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String name;
    public final long createdAt;
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String rule;
    
    public Playlist(long id, @org.jetbrains.annotations.NotNull()
    java.lang.String name, long createdAt, @org.jetbrains.annotations.Nullable()
    java.lang.String rule) {
        super();
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.rule = rule;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Playlist)) {
            return false;
        }
        Playlist playlist = (Playlist) other;
        if (id != playlist.id) {
            return false;
        }
        if (!java.util.Objects.equals(name, playlist.name)) {
            return false;
        }
        if (createdAt != playlist.createdAt) {
            return false;
        }
        if (!java.util.Objects.equals(rule, playlist.rule)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The hash starts from the id's hash times 31 and folds in name and createdAt through
        // helper calls with 31. The rule's hash is added last without a further multiply.
        int result = Long.hashCode(id) * 31;
        int withName = B.c0_2.a(name, result, 31);
        int withCreatedAt = n.a_2.c(createdAt, withName, 31);
        return withCreatedAt + (rule == null ? 0 : rule.hashCode());
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return B.c0_2.j(new StringBuilder("Playlist(id=").append(id).append(", name=").append(name)
                .append(", createdAt=").append(createdAt).append(", rule="), rule, ")");
    }
}
