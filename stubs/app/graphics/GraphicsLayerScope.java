// Stand-in name for Compose's GraphicsLayerScope in the app.graphics files: field size (the packed layer size) and the
// setters of graphics.LayerScope.
package app.graphics;

public abstract class GraphicsLayerScope implements graphics.LayerScope {
    public long size;

    protected final long packedSize() {
        return size;
    }

    protected final void packedSize(long value) {
        size = value;
    }
}
