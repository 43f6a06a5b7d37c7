/*
 * Turns a pointer change on the alphabet rail into a scroll. The change is consumed, and its y
 * position is divided by the pixel height of one rail entry. The entry number is clamped to the
 * rail's range and mapped through AlphabetIndex.positions to a list index. That index goes to
 * scrollToEntry with the captured index, settings and list state.
 */
package app.music.ui;

import java.util.List;

/** Maps a drag on the alphabet rail to a list position and scrolls the list there. */
public final class ListPositionEffect implements kotlin.jvm.functions.Function2 {
    public final input.PointerInputInfo density;

    public final runtime.MutableValueHolder listState;

    public final playerstate.LibraryListState settings;

    /**
     * Height of one rail entry, scaled by density to get pixels.
     */
    public final float itemSize;

    public final int index;

    public ListPositionEffect(input.PointerInputInfo density, float itemSize, int index,
            playerstate.LibraryListState settings, runtime.MutableValueHolder listState) {
        this.density = density;
        this.itemSize = itemSize;
        this.index = index;
        this.settings = settings;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object scope, Object timeMillis) {
        input.PointerChange changes_ = (input.PointerChange) scope;
        ((Float) timeMillis).getClass();
        // The change is consumed so other pointer handlers do not act on it as well.
        changes_.consume();
        float y_ = geometry.PackedOffset.getY(changes_.position);
        // Rail entry under the pointer, clamped to the index's range.
        List<Integer> topSort_ = model.AlphabetIndex.positions;
        // With density 2 and itemSize 20, one entry is 40 px, so y = 130 gives entry 3; truncation
        // toward zero turns y = -10 into 0.
        int scaledItem_ = (int) (y_ / (this.density.getDensity() * itemSize));
        int lastIndex_ = collections.ListUtils.lastIndex(topSort_);
        // Clamping to [0, lastIndex] covers drags above or below the rail, for example y = -50
        // giving -1, which becomes 0.
        int stepsOffset_ = widgets.WidgetFunctions.coerceIn(scaledItem_, 0, lastIndex_);
        int target_ = topSort_.get(stepsOffset_).intValue();
        controls.ControlFunctions.scrollToEntry(this.index, this.settings, this.listState, target_);
        return kotlin.Unit.INSTANCE;
    }
}
