/*
 * Single shared dimension with no pixel value, used for both sides of Size.ORIGINAL; it keeps
 * identity equality.
 */
package sizing;

import app.dvr.DvrAndEpgUtils;

public final class UndefinedDimension extends DvrAndEpgUtils {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    public final String toString() {
        return "Dimension.Undefined";
    }
}
