/*
 * Graphics-layer callback that calls layer.m with the live float from alpha.h() when useAlpha is
 * true, and otherwise with the Number held by fallbackAlpha converted to float.
 */
package app.music.ui;

public final class AlphaLayerBlock implements f3.c_2 {
    public final boolean useAlpha;
    public final G.e0_2 alpha;
    public final G.S0_2 fallbackAlpha;

    public AlphaLayerBlock(boolean useAlpha, G.e0_2 alpha, G.S0_2 fallbackAlpha) {
        this.useAlpha = useAlpha;
        this.alpha = alpha;
        this.fallbackAlpha = fallbackAlpha;
    }

    @Override
    public Object b(Object arg1) {
        Z.K_2 layer = (Z.K_2) arg1;
        g3.h_2.e("$this$graphicsLayer", layer);
        layer.m(useAlpha ? alpha.h() : ((Number) fallbackAlpha.getValue()).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
