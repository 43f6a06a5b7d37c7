/*
 * Composes one row of a reorderable queue for a given item index. f looks up the QueueRow at that
 * index and lays out a horizontal row: a drag-handle box, a clickable area with artwork, title and
 * a status or duration line, and a remove control. It reads the shared drag state (draggedIndex,
 * dragOffset) and queueState to find where a dragged row would land, and it slides the rows in
 * between aside by one itemExtent with an animation. Row 0 is treated as the current item: it gets
 * its own background and a playing/paused caption, and it has no handle icon, drag handler or
 * remove control. Callbacks are remembered and rebuilt only when their inputs change.
 */
package app.music.ui;

import androidx.compose.ui.ZIndexElement;

import app.library.Song;
import app.library.TimeFormat;
import app.hq.sound.PlayerUiState;
import theme.AppColors;
import app.music.theme.AppMotion;
import theme.AppTypography;
import app.util.AppUtils;
import viewmodel.MainViewModel;
import java.util.List;

public final class QueueItemRow extends g3.i_2 implements f3.g_2 {
    public final List items;
    public final float itemExtent;
    public final float rowHeight;
    public final boolean expanded;
    /**
     * This is the index of the row being dragged, or negative when no drag is active, and it is
     * shared by every row.
     */
    public final G.f0_2 draggedIndex;
    /**
     * Accumulated drag distance, which is divided by itemExtent to get a count of rows.
     */
    public final G.e0_2 dragOffset;
    public final G.b0_2 queueState;
    public final boolean showActions;
    public final f0.a_2 haptics;
    public final MainViewModel viewModel;
    public final PlayerUiState playbackState;

    public QueueItemRow(List items, float itemExtent, float rowHeight, boolean expanded, G.f0_2 draggedIndex, G.e0_2 dragOffset, G.b0_2 queueState, boolean showActions, f0.a_2 haptics, MainViewModel viewModel, PlayerUiState playbackState) {
        // The arity of 4 matches the four arguments f receives.
        super(4);
        this.items = items;
        this.itemExtent = itemExtent;
        this.rowHeight = rowHeight;
        this.expanded = expanded;
        this.draggedIndex = draggedIndex;
        this.dragOffset = dragOffset;
        this.queueState = queueState;
        this.showActions = showActions;
        this.haptics = haptics;
        this.viewModel = viewModel;
        this.playbackState = playbackState;
    }

    @Override
    public final Object f(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        v.c_2 itemScope = (v.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        G.p_2 composer = (G.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 6 carry the change state of the scope. When the caller left them unset, the scope
        // is compared and 4 (changed) or 2 (same) is recorded. Bits 48 do the same for index,
        // using 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Masked with 147, a value of 146 means both arguments reported unchanged (codes 2 and
        // 16), so the whole row can be skipped if the composer allows it.
        if ((dirty & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            QueueRow row = (QueueRow) this.items.get(index);
            composer.U(395219516);
            // The index is wrapped in a state object here so that it can be handed to the drag
            // handler and compared as a key.
            G.b0_2 indexState = G.d_2.N(index, composer);
            G.f0_2 draggedIndex = this.draggedIndex;
            int dragged = draggedIndex.h();
            G.b0_2 queueState = this.queueState;
            G.e0_2 dragOffset = this.dragOffset;
            float itemExtent = this.itemExtent;
            int targetIndex;
            // The drop target is the dragged index plus the offset expressed in rows, bounded by 1
            // and max(1, lastIndex), so nothing can land on row 0. For example, dragged 2 with
            // offset 120 and itemExtent 60 gives shift 2.0 and target 4. The max keeps the upper
            // bound from falling below 1 in a short queue.
            if (dragged >= 0) {
                int from = draggedIndex.h();
                float shift = dragOffset.h() / itemExtent;
                int lastIndex = S2.o_2.N((List) queueState.getValue());
                targetIndex = k1.d_2.E(i3.a_2.F(shift) + from, 1, Math.max(1, lastIndex));
            } else {
                targetIndex = -1;
            }
            boolean isDragged = index == draggedIndex.h();
            int draggedNow = draggedIndex.h();
            // Rows between the dragged row and its drop target move aside by one slot.
            float offsetTarget;
            if (draggedNow >= 0 && !isDragged) {
                // Dragging down moves rows dragged+1 through target up by one extent, and dragging
                // up moves rows target through dragged-1 down. For example, with dragged 2 and
                // target 4, rows 3 and 4 get -itemExtent and row 1 stays at 0.
                if (draggedIndex.h() + 1 <= index && index <= targetIndex) {
                    offsetTarget = -itemExtent;
                } else if (targetIndex <= index && index < draggedIndex.h()) {
                    offsetTarget = itemExtent;
                } else {
                    offsetTarget = 0.0f;
                }
            } else {
                offsetTarget = 0.0f;
            }
            // When no drag is active, the spec is built with 0 instead of 200, so the offsets drop
            // back to 0 without easing.
            G.S0_2 animatedOffset = o.g_2.a(offsetTarget, o.d_2.o(draggedIndex.h() >= 0 ? 200 : 0, 2, AppMotion.easing), "aside", composer, 3072);
            S.l_2 modifierRoot = S.l_2.a;
            // The dragged row is drawn above its neighbours so it stays visible while it overlaps
            // them.
            float zIndex = isDragged ? 1.0f : 0.0f;
            S.o_2 sized = androidx.compose.foundation.layout.a_2.g(new ZIndexElement(zIndex)
                    .g(androidx.compose.foundation.layout.a_2.a), this.rowHeight);
            float spacing = 2;
            // The entrance delay grows by 50 per row: row 0 gets 30, row 3 gets 180, and rows from
            // 8 on all get 430. The animation runs only when the list is expanded and the index is
            // below 8.
            S.o_2 entrance = AppUtils.entranceAnimation(androidx.compose.foundation.layout.a_2.n(sized, 0.0f, 0.0f, 0.0f, spacing, 7),
                    Math.min(index, 8) * 50 + 30, null, this.expanded && index < 8, 10);
            composer.U(-1746271574);
            // The layer block is rebuilt when the dragged flag or the animated offset state
            // changes. It also receives dragOffset, so the dragged row can use the raw drag
            // distance.
            boolean layerChanged = composer.g(isDragged) | composer.f(animatedOffset);
            Object layerBlock = composer.K();
            G.V_2 emptyMarker = G.l_2.a;
            if (layerChanged || layerBlock == emptyMarker) {
                layerBlock = new DragLayerBlock(isDragged, dragOffset, animatedOffset);
                composer.d0(layerBlock);
            }
            f3.c_2 layer = (f3.c_2) layerBlock;
            composer.p(false);
            S.o_2 clipped = AppUtils.clip(androidx.compose.ui.graphics.a_2.a(entrance, layer), A.e_2.a(20));
            // The dragged row uses a fixed colour, row 0 uses the current-item background, and all
            // other rows use Z.t_2.f.
            S.o_2 background = androidx.compose.foundation.a_2.a(isDragged ? Z.p_2.d(4281216558L) : index == 0 ? AppColors.currentItemBackground : Z.t_2.f,
                    clipped);
            S.f_2 centerVertically = S.b_2.s;
            u.a0_2 rowPolicy = u.Z_2.b(u.i_2.a, centerVertically, composer, 48);
            // Each layout node below follows the same sequence. It captures the compound hash and
            // locals, then creates the node when inserting or reuses it otherwise. It sets the
            // measure policy, locals, hash and modifier, and finally closes the node with
            // composer.p(true).
            int rowHash = composer.P;
            G.m0 rowLocals = composer.m();
            S.o_2 rowModifier = S.a_2.c(composer, background);
            p0.k_2.d.getClass();
            p0.i_2 nodeConstructor = p0.j_2.b;
            composer.X();
            if (composer.O_3) {
                composer.l(nodeConstructor);
            } else {
                composer.g0();
            }
            p0.h_2 setMeasurePolicy = p0.j_2.f;
            G.d_2.R(composer, setMeasurePolicy, rowPolicy);
            p0.h_2 setLocals = p0.j_2.e;
            G.d_2.R(composer, setLocals, rowLocals);
            p0.h_2 setHash = p0.j_2.g;
            // The hash is written only on insertion or when the stored value differs.
            if (composer.O_3 || !g3.h_2.a(composer.K(), rowHash)) {
                n.a_2.g(rowHash, composer, rowHash, setHash);
            }
            p0.h_2 setModifier = p0.j_2.d;
            G.d_2.R(composer, setModifier, rowModifier);
            S.o_2 handleSize = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.a_2.t(36), 56);
            composer.U(-872152451);
            boolean showActions = this.showActions;
            MainViewModel viewModel = this.viewModel;
            S.o_2 dragModifier;
            // Only rows after the current one get a drag handler, and only when actions are shown.
            // All other rows get the bare modifier and cannot be dragged.
            if (index > 0 && showActions) {
                String key = row.key;
                composer.U(-1224400529);
                boolean indexChanged = composer.f(indexState);
                // The handler is recreated when haptics, the index state, itemExtent, the queue
                // state or viewModel change. The pointer modifier is keyed on row.key.
                boolean dragChanged = composer.h(this.haptics) | indexChanged | composer.c(itemExtent) | composer.f(queueState) | composer.h(viewModel);
                Object dragBlock = composer.K();
                if (dragChanged || dragBlock == emptyMarker) {
                    dragBlock = new QueueDragHandler(this.haptics, indexState, this.draggedIndex, this.dragOffset, this.itemExtent, this.viewModel, queueState, null);
                    composer.d0(dragBlock);
                }
                f3.e_2 dragHandler = (f3.e_2) dragBlock;
                composer.p(false);
                S.o_2 pointerModifier = j0.v_2.a(modifierRoot, key, dragHandler);
                composer.U(1849434622);
                Object semanticsBlock = composer.K();
                if (semanticsBlock == emptyMarker) {
                    // The semantics block keeps no per-row data, so a single shared instance is
                    // remembered once.
                    semanticsBlock = HandleSemanticsBlock.INSTANCE;
                    composer.d0(semanticsBlock);
                }
                f3.c_2 handleSemantics = (f3.c_2) semanticsBlock;
                composer.p(false);
                dragModifier = w0.j_2.a(pointerModifier, handleSemantics);
            } else {
                dragModifier = modifierRoot;
            }
            composer.p(false);
            // The handle box keeps its 36-wide size on every row, including row 0, so the info
            // area starts at the same position on each row.
            S.o_2 handleModifier = handleSize.g(dragModifier);
            S.g_2 center = S.b_2.m;
            n0.E_2 handlePolicy = u.n_2.e(center, false);
            int handleHash = composer.P;
            G.m0 handleLocals = composer.m();
            S.o_2 handleNodeModifier = S.a_2.c(composer, handleModifier);
            composer.X();
            if (composer.O_3) {
                composer.l(nodeConstructor);
            } else {
                composer.g0();
            }
            G.d_2.R(composer, setMeasurePolicy, handlePolicy);
            G.d_2.R(composer, setLocals, handleLocals);
            if (composer.O_3 || !g3.h_2.a(composer.K(), handleHash)) {
                n.a_2.g(handleHash, composer, handleHash, setHash);
            }
            G.d_2.R(composer, setModifier, handleNodeModifier);
            composer.U(2129579890);
            if (index > 0) {
                // The icon uses the accent tint when actions are shown and the muted tint
                // otherwise.
                i3.a_2.d(PlayerIcons.Menu, showActions ? AppColors.accent : AppColors.muted, null, 16, composer, 3078, 4);
            }
            composer.p(false);
            composer.p(true);
            S.o_2 weighted = u.b0_2.a();
            composer.U(-1746271574);
            boolean indexKeyChanged;
            // This is true when the caller reported the index as changed (bits 0x30 equal 32), or
            // when bit 0x40 is set and composer.d(index) reports a change. It is false when those
            // bits are 16.
            if (((dirty & 0x70 ^ 0x30) <= 32 || !composer.d(index)) && (dirty & 0x30) != 32) {
                indexKeyChanged = false;
            } else {
                indexKeyChanged = true;
            }
            boolean clickChanged = composer.h(viewModel) | indexKeyChanged | composer.f(row);
            Object clickBlock = composer.K();
            if (clickChanged || clickBlock == emptyMarker) {
                // Clicking the info area runs IndexedAction, which is bound to this index, the
                // view model and the row.
                clickBlock = new IndexedAction(index, viewModel, row, 3);
                composer.d0(clickBlock);
            }
            f3.a_2 onClick = (f3.a_2) clickBlock;
            composer.p(false);
            S.o_2 clickArea = androidx.compose.foundation.layout.a_2.n(AppUtils.clickable(weighted, false, null, onClick, 3), 0.0f, 0.0f, 4,
                    0.0f, 11);
            u.a0_2 infoPolicy = u.Z_2.b(u.i_2.g(12), centerVertically, composer, 54);
            int infoHash = composer.P;
            G.m0 infoLocals = composer.m();
            S.o_2 infoModifier = S.a_2.c(composer, clickArea);
            composer.X();
            if (composer.O_3) {
                composer.l(nodeConstructor);
            } else {
                composer.g0();
            }
            G.d_2.R(composer, setMeasurePolicy, infoPolicy);
            G.d_2.R(composer, setLocals, infoLocals);
            if (composer.O_3 || !g3.h_2.a(composer.K(), infoHash)) {
                n.a_2.g(infoHash, composer, infoHash, setHash);
            }
            G.d_2.R(composer, setModifier, infoModifier);
            Song artSong = row.song;
            float artSize = 44;
            // The artwork size of 44 is reused below for the remove control.
            k1.d_2.e(artSong, 14, androidx.compose.foundation.layout.a_2.p(modifierRoot, artSize), false, false, composer, 432, 24);
            S.o_2 textArea = u.b0_2.a();
            u.u_2 columnPolicy = u.s_2.a(u.i_2.g(spacing), S.b_2.u, composer, 6);
            int columnHash = composer.P;
            G.m0 columnLocals = composer.m();
            S.o_2 columnModifier = S.a_2.c(composer, textArea);
            composer.X();
            if (composer.O_3) {
                composer.l(nodeConstructor);
            } else {
                composer.g0();
            }
            G.d_2.R(composer, setMeasurePolicy, columnPolicy);
            G.d_2.R(composer, setLocals, columnLocals);
            if (composer.O_3 || !g3.h_2.a(composer.K(), columnHash)) {
                n.a_2.g(columnHash, composer, columnHash, setHash);
            }
            G.d_2.R(composer, setModifier, columnModifier);
            Song song = row.song;
            // A QueueRow may have no song. In that case the title reads the fallback text and the
            // duration is formatted from 0.
            String title = song != null ? song.title : "Not on this phone any more";
            y0.D_2 bodyStyle = AppTypography.body;
            AppUtils.text(title, bodyStyle, null, 0L, 1, null, composer, 24624, 44);
            // Row 0 shows the playback state from playbackState.playing, and every other row shows
            // its formatted duration in the secondary colour.
            if (index == 0) {
                composer.U(-638621745);
                AppUtils.text(playbackState.playing ? "Now playing" : "Paused", AppTypography.caption, null, 0L, 0, null, composer, 48, 60);
                composer.p(false);
            } else {
                composer.U(-638618570);
                AppUtils.text(TimeFormat.formatDuration(song != null ? song.durationMs : 0L), AppTypography.caption, null, AppColors.secondaryText, 0, null, composer, 3120, 52);
                composer.p(false);
            }
            // The two ends close the text column and then the info row, in that order.
            composer.p(true);
            composer.p(true);
            composer.U(-872072834);
            // The remove control appears only on rows after 0, and it is sized to match the
            // artwork.
            if (index > 0) {
                S.o_2 removeSize = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.n(modifierRoot, 0.0f,
                        0.0f, 6, 0.0f, 11), artSize);
                composer.U(-1633490746);
                boolean removeChanged = composer.h(viewModel) | composer.f(row);
                Object removeBlock = composer.K();
                if (removeChanged || removeBlock == emptyMarker) {
                    // The removal callback and the semantics block both depend on row, so a
                    // different row object rebuilds both of them.
                    removeBlock = new BoundAction(4, viewModel, row);
                    composer.d0(removeBlock);
                }
                f3.a_2 onRemove = (f3.a_2) removeBlock;
                composer.p(false);
                S.o_2 removeClick = AppUtils.clickable(removeSize, false, null, onRemove, 3);
                composer.U(5004770);
                boolean rowChanged = composer.f(row);
                Object removeSemanticsBlock = composer.K();
                if (rowChanged || removeSemanticsBlock == emptyMarker) {
                    removeSemanticsBlock = new ItemBlock(2, row);
                    composer.d0(removeSemanticsBlock);
                }
                f3.c_2 removeSemantics = (f3.c_2) removeSemanticsBlock;
                composer.p(false);
                S.o_2 removeModifier = w0.j_2.a(removeClick, removeSemantics);
                n0.E_2 removePolicy = u.n_2.e(center, false);
                int removeHash = composer.P;
                G.m0 removeLocals = composer.m();
                S.o_2 removeNodeModifier = S.a_2.c(composer, removeModifier);
                composer.X();
                if (composer.O_3) {
                    composer.l(nodeConstructor);
                } else {
                    composer.g0();
                }
                G.d_2.R(composer, setMeasurePolicy, removePolicy);
                G.d_2.R(composer, setLocals, removeLocals);
                if (composer.O_3 || !g3.h_2.a(composer.K(), removeHash)) {
                    n.a_2.g(removeHash, composer, removeHash, setHash);
                }
                G.d_2.R(composer, setModifier, removeNodeModifier);
                AppUtils.text("×", y0.D_2.a(bodyStyle, 0L, h0.c_2.T(20), null, 0L, 0, 0L, 16777213), null, AppColors.secondaryText, 0, null, composer, 3078, 52);
                composer.p(true);
            }
            // These close the remove group, then the outer row node, then the item group that was
            // opened at the start of the row.
            composer.p(false);
            composer.p(true);
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
