package graphics;

import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.Shape;

/**
 * The graphics layer properties a layer modifier copies onto its layer; colours, the transform
 * origin and the compositing strategy are held packed.
 */
public final class LayerModifier {
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance;
    public long transformOrigin;
    public Shape shape;
    public boolean clip;
    public RenderEffect renderEffect;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int compositingStrategy;
}
