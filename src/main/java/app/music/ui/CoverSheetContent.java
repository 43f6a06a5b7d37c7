/*
 * Renders a heading reading "Copy the cover from" above a lazy list. The list's content is a
 * LazyRulesBuilder that captures the song, the coroutine scope, the view model and six state
 * holders. The builder is cached in the composer's slot table, so later recompositions hand the
 * list the same content object until one of the compared inputs changes.
 */
package app.music.ui;

import app.library.Song;
import viewmodel.MainViewModel;

public final class CoverSheetContent implements f3.f_2 {
    public final G.b0_2 urlState;
    public final Song song;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MainViewModel repository;
    public final G.b0_2 pickedState;
    public final G.b0_2 sourceState;
    public final G.b0_2 targetState;
    public final G.b0_2 pickedCover;
    public final G.b0_2 flagState;

    public CoverSheetContent(G.b0_2 urlState, Song song, kotlinx.coroutines.CoroutineScope scope, MainViewModel repository, G.b0_2 pickedState, G.b0_2 sourceState, G.b0_2 targetState, G.b0_2 pickedCover, G.b0_2 flagState) {
        this.urlState = urlState;
        this.song = song;
        this.scope = scope;
        this.repository = repository;
        this.pickedState = pickedState;
        this.sourceState = sourceState;
        this.targetState = targetState;
        this.pickedCover = pickedCover;
        this.flagState = flagState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        u.v_2 sheetScope = (u.v_2) obj;
        G.p_2 composer = (G.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        // Bit 4 or 2 records whether sheetScope differs from the last pass. The body is skipped
        // through composer.P() only when the masked flags equal 18 and composer.B() also holds.
        // For example, changed = 0 gives 0|2 = 2, and 2 & 19 = 2 is not 18, so the body renders.
        if ((((changed & 6) == 0 ? changed | (composer.f(sheetScope) ? 4 : 2) : changed) & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            S.l_2 base = S.l_2.a;
            float sidePadding = 24;
            // The same sidePadding goes into both the first and third padding values, so the
            // heading is inset equally from both sides.
            a.a_2.h("Copy the cover from", androidx.compose.foundation.layout.a_2.n(base, sidePadding, 0.0f, sidePadding, 8, 2), 0L, 0, composer, 54, 12);
            S.o_2 listModifier = androidx.compose.foundation.layout.a_2.l(u.v_2.a(sheetScope), 12, 0.0f, 2);
            composer.U(-1224400529);
            G.b0_2 url = this.urlState;
            boolean urlChanged = composer.f(url);
            Song song = this.song;
            // Each compared input is OR-ed in, so a change to any one of them forces a rebuild.
            // pickedCover and flagState are not compared, so a new holder for only those two keeps
            // the old builder.
            boolean inputsChanged = urlChanged | composer.f(song) | composer.h(this.scope) | composer.h(this.repository) | composer.f(this.pickedState);
            G.b0_2 sourceState = this.sourceState;
            boolean sourceChanged = inputsChanged | composer.f(sourceState);
            G.b0_2 targetState = this.targetState;
            boolean anyChanged = sourceChanged | composer.f(targetState);
            Object remembered = composer.K();
            // G.l_2.a marks a slot that has never been written, so the builder is still created on
            // the first pass even when no input reports a change.
            if (anyChanged || remembered == G.l_2.a) {
                G.b0_2 cover = this.pickedCover;
                G.b0_2 flagState = this.flagState;
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                MainViewModel viewModel = this.repository;
                G.b0_2 pickedState = this.pickedState;
                Object content = null;
                LazyRulesBuilder lazyRulesBuilder = new LazyRulesBuilder(url, song, coroutineScope, viewModel, pickedState, sourceState, targetState, cover, flagState);
                // d0 stores the builder in the same slot that K() just read, so the next
                // recomposition reads it back instead of allocating a new one.
                composer.d0(lazyRulesBuilder);
                remembered = lazyRulesBuilder;
            }
            f3.c_2 listContent = (f3.c_2) remembered;
            // Closes the group opened by U(-1224400529). The open and close calls must stay
            // paired, or the composer's group structure goes out of step.
            composer.p(false);
            p.W_2.c(listModifier, null, null, null, null, null, false, listContent, composer, 0, 254);
        }
        return kotlin.Unit.INSTANCE;
    }
}
