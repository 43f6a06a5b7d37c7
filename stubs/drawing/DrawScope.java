// Stand-in name for Compose's DrawScope in the drawing.* files (DrawScope).
package drawing;

public interface DrawScope {
    long getSize();

    float toPx(float dp);

    void drawCircle(float radius, long color, long center);
}
