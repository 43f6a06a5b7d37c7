package app.music.ui;

import app.common.Holder;
import kotlin.jvm.functions.Function1;
import app.graphics.GraphicsLayerScope;
import app.graphics.Size2;
import app.internal.Intrinsics;
import kotlin.Unit;
import app.state.Slot;

/**
 * Graphics-layer callback that, on each call, first writes the layer's current height into the
 * shared holder. It then sets alpha and vertical translation from the values in the alpha and
 * offset slots. When instant is false, the slot value is scaled up and capped at 1 for alpha, and
 * the layer is pushed down in proportion to how far that value is below 1. When instant is true,
 * the value becomes the alpha directly and only the offset moves the layer. Kind 0 and every other
 * kind differ in the type stored in the holder and in the scale factors.
 */
public final class GraphicsLayerLambda implements Function1 {
    public final int kind;
    public final Slot alpha;
    public final boolean instant;
    public final Slot offset;
    public final Holder state;

    public GraphicsLayerLambda(Slot slot, boolean z, Slot slot2, Holder holder, int i) {
        this.kind = i;
        this.alpha = slot;
        this.instant = z;
        this.offset = slot2;
        this.state = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkParameter("$this$graphicsLayer", graphicsLayerScope);
                int heightPx = (int) Size2.height(graphicsLayerScope.size);
                // A height below 1 px, including 0 before layout, is stored as 1, so this kind
                // never puts zero in the holder.
                if (heightPx < 1) {
                    heightPx = 1;
                }
                Integer num = heightPx;
                this.state.setValue(num);
                float floatValue = ((Number) this.alpha.getValue()).floatValue();
                // Example: value 0.2, height 200 px, offset 0 gives alpha 0.6 and a shift of 200 ×
                // 0.3 × 0.8 = 48 px; from a value of 1/3 upward, alpha stays at 1.
                float f = this.instant ? floatValue : floatValue * 3.0f;
                if (!this.instant && f > 1.0f) {
                    f = 1.0f;
                }
                graphicsLayerScope.setAlpha(f);
                graphicsLayerScope.setTranslationY(((Number) this.offset.getValue()).floatValue() + (this.instant ? 0.0f : (Size2.height(graphicsLayerScope.size) * 0.3f) * (1.0f - floatValue)));
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkParameter("$this$graphicsLayer", graphicsLayerScope2);
                Float f2 = Size2.height(graphicsLayerScope2.size);
                this.state.setValue(f2);
                float floatValue2 = ((Number) this.alpha.getValue()).floatValue();
                // Here the factor is 2 and the shift uses the full height: a value of 0.25 on 200
                // px gives alpha 0.5 and a 150 px shift.
                float f3 = this.instant ? floatValue2 : floatValue2 * 2.0f;
                if (!this.instant && f3 > 1.0f) {
                    f3 = 1.0f;
                }
                graphicsLayerScope2.setAlpha(f3);
                graphicsLayerScope2.setTranslationY(((Number) this.offset.getValue()).floatValue() + (this.instant ? 0.0f : Size2.height(graphicsLayerScope2.size) * (1.0f - floatValue2)));
                return Unit.INSTANCE;
        }
    }
}
