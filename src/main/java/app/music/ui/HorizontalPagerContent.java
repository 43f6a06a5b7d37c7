/*
 * Draws one page of the now-playing pager. The page number indexes the player state's order list
 * to get a queue position. That position indexes songIds, and the id is looked up in the library.
 * Any missing step yields a null song, which is still passed to SongArtwork.
 */
package app.music.ui;

/** Page content of the now-playing pager: the artwork of the song at the page's queue position. */
public final class HorizontalPagerContent implements kotlin.jvm.functions.Function4 {
    public final runtime.MutableValueHolder albumRepository;

    public final runtime.MutableValueHolder pagingState;

    /**
     * Passed to the modifier for the artwork; it is not used anywhere else.
     */
    public final float padding;

    public HorizontalPagerContent(float padding, runtime.MutableValueHolder pagingState,
            runtime.MutableValueHolder albumRepository) {
        this.padding = padding;
        this.pagingState = pagingState;
        this.albumRepository = albumRepository;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object flags) {
        pager.PagerItemScope scope_ = (pager.PagerItemScope) scope;
        int page_ = ((Number) index).intValue();
        runtime.ComposeContext composer_ = (runtime.ComposeContext) composer;
        ((Number) flags).intValue();
        checks.NullChecks.checkParameterNotNull("$this$HorizontalPager", scope_);
        // Page -> queue position -> song id -> song; null when any step is missing.
        Integer pageSong_ = (Integer) collections.CollectionUtils.getOrNull(page_,
                ((app.hq.sound.PlayerUiState) this.pagingState.getValue()).order);
        Long songId_;
        app.library.Song song_;
        // The player state is read from its holder a second time here rather than reused from the
        // first read.
        if (pageSong_ != null && (songId_ = (Long) collections.CollectionUtils.getOrNull(pageSong_.intValue(),
                ((app.hq.sound.PlayerUiState) this.pagingState.getValue()).songIds)) != null) {
            // The current library value is read on each call, so a replaced library is seen on the
            // next composition.
            song_ = ((app.library.MusicLibrary) this.albumRepository.getValue()).getSongById(songId_.longValue());
        } else {
            song_ = null;
        }
        widgets.WidgetFunctions.SongArtwork(song_, styles.ArtStyles.pagerArt,
                androidx.compose.foundation.layout.a_2.p(modifiers.EmptyModifier.INSTANCE, this.padding), true, false,
                composer_, 3120, 16);
        return kotlin.Unit.INSTANCE;
    }
}
