/*
 * A positive pixel length: the constructor throws IllegalArgumentException for 0 or any negative
 * value, equality and hash are the px value itself, and toString prints just the number.
 */
package sizing;

import app.dvr.DvrAndEpgUtils;

public final class PixelDimension extends DvrAndEpgUtils {
    public final int px;

    public PixelDimension(int i) {
        this.px = i;
        if (i <= 0) {
            throw new IllegalArgumentException("px must be > 0.".toString());
        }
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PixelDimension) && this.px == ((PixelDimension) obj).px);
    }

    public final int hashCode() {
        return this.px;
    }

    public final String toString() {
        return String.valueOf(this.px);
    }
}
