package app.music.ui;

/**
 * The graphics-layer block of PressableModifier (kind 4): scales the element on both axes by the animated press scale it
 * reads from [state] each time the layer is drawn.
 */
public final class StateBlock implements f3.c_2 {
    public final int kind;
    public final G.S0_2 state;

    public StateBlock(int kind, G.S0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object b(Object scope) {
        Z.K_2 layer = (Z.K_2) scope;
        float scale = ((Number) state.getValue()).floatValue();
        layer.e(scale);
        layer.f(scale);
        return kotlin.Unit.INSTANCE;
    }
}
