package app.library;

/** The result of a cover lookup that carries a picture (CoverArt). */
public interface CoverArtSource {
}
