// Owner class of an invented function reference (used only as a class literal).
package internal;

public final class SongInfoScreenKt {
    private SongInfoScreenKt() {}
}
