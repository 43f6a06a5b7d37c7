/*
 * Pairs an int kind with a byte array, both final and stored as given.
 */
package app.library;

public final class CoverArt implements CoverArtSource {

    public final int kind;

    public final byte[] data;

    public CoverArt(int kind, byte[] data) {
        this.data = data;
        this.kind = kind;
    }
}
