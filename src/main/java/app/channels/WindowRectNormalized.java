/*
 * Immutable window rectangle holding x, y, width and height as floats; WindowRectStore parses,
 * bounds and saves these per slot.
 */
package app.channels;

import app.common.HashUtils;

public final class WindowRectNormalized {
    public final float height;
    public final float width;
    public final float x;
    public final float y;

    public WindowRectNormalized(float f, float f2, float f3, float f4) {
        this.x = f;
        this.y = f2;
        this.width = f3;
        this.height = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowRectNormalized)) {
            return false;
        }
        WindowRectNormalized windowRectNormalized = (WindowRectNormalized) obj;
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0. hashCode uses
        // floatToIntBits, which agrees with that, so equal rects hash alike.
        return Float.compare(this.x, windowRectNormalized.x) == 0 && Float.compare(this.y, windowRectNormalized.y) == 0 && Float.compare(this.width, windowRectNormalized.width) == 0 && Float.compare(this.height, windowRectNormalized.height) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.height) + HashUtils.floatHashStep(this.width, HashUtils.floatHashStep(this.y, Float.floatToIntBits(this.x) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Width and height print as w and h. This text is not the saved format, which
        // WindowRectFormatter builds.
        return "WindowRectNormalized(x=" + this.x + ", y=" + this.y + ", w=" + this.width + ", h=" + this.height + ")";
    }
}
