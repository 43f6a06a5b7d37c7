// Stand-in for the R8-merged lambda class B.p_2 (id, owner); its case 11 is Compose's ShaderBrushSpan shader calculation
// (the derivedStateOf block): no shader while the size is unspecified or empty, else the brush's shader for the size.
package B;

public final class p_2 implements f3.a_2 {
    public final int id;
    public final Object owner;

    public p_2(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public Object a() {
        if (id != 11) throw new IllegalStateException("B.p_2 case " + id);
        span.paint.BrushSpan span = (span.paint.BrushSpan) owner;
        long size = ((Y.f_2) span.shaderState.getValue()).a;
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        if (Float.isNaN(width) || Float.isNaN(height) || width <= 0f || height <= 0f) return null;
        return span.brush.createShader(size);
    }
}
