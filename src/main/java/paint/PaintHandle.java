package paint;

import android.graphics.Paint;

/** A paint that a canvas draws shapes with. */
public final class PaintHandle {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
