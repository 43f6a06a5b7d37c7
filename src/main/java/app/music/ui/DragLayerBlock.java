package app.music.ui;

/**
 * The layer of one up-next row: the dragged row follows the finger (the drag offset), the rows it
 * passes step aside by their animated offset.
 */
public final class DragLayerBlock implements f3.c_2 {
    public final boolean isDragged;
    public final G.e0_2 dragOffset;
    public final G.S0_2 animatedOffset;

    public DragLayerBlock(boolean isDragged, G.e0_2 dragOffset, G.S0_2 animatedOffset) {
        this.isDragged = isDragged;
        this.dragOffset = dragOffset;
        this.animatedOffset = animatedOffset;
    }

    @Override
    public final Object b(Object scope) {
        graphics.LayerScope layer = (graphics.LayerScope) scope;
        layer.setTranslationY(isDragged ? dragOffset.h() : ((Number) animatedOffset.getValue()).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
