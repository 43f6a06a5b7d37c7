// Stand-in name for Compose's GraphicsLayerScope in the graphics.* files (LayerScope): the layer properties as
// getter/setter pairs, which Kotlin code reads and writes as properties (alpha = ..., translationY = ...).
package graphics;

public interface LayerScope {
    float getAlpha();

    void setAlpha(float alpha);

    float getScaleX();

    void setScaleX(float scaleX);

    float getScaleY();

    void setScaleY(float scaleY);

    float getTranslationX();

    void setTranslationX(float translationX);

    float getTranslationY();

    void setTranslationY(float translationY);

    float getRotationZ();

    void setRotationZ(float rotationZ);

    float getShadowElevation();

    void setShadowElevation(float shadowElevation);

    boolean getClip();

    void setClip(boolean clip);
}
