/*
 * Width and height pair of dimensions with value equality; ORIGINAL puts the single
 * UndefinedDimension instance on both sides.
 */
package sizing;

import Preconditions.Intrinsics;

import app.dvr.DvrAndEpgUtils;

public final class Size {
    public static final Size ORIGINAL;
    public final DvrAndEpgUtils height;
    public final DvrAndEpgUtils width;

    static {
        UndefinedDimension undefinedDimension = UndefinedDimension.INSTANCE;
        ORIGINAL = new Size(undefinedDimension, undefinedDimension);
    }

    public Size(DvrAndEpgUtils width, DvrAndEpgUtils height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size)) {
            return false;
        }
        Size size = (Size) obj;
        if (Intrinsics.areEqual(this.width, size.width)) {
            return Intrinsics.areEqual(this.height, size.height);
        }
        return false;
    }

    public final int hashCode() {
        // The hash is the height hash plus 31 times the width hash; PixelDimension 2 by 3, for
        // example, gives 3 + 62 = 65.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }
}
