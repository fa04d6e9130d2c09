/*
 * A value key for typeface lookups: two requests are equal when family, weight, style and
 * synthesis all match, and hashCode hashes the same four fields, so equal requests meet in one
 * hash bucket.
 */
package app.ui;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/** A typeface request: the family (a), weight (b), style (c) and synthesis (d) that a typeface is resolved for. */
public final class TypefaceRequest {
    public final FontFamily a;
    public final FontWeight b;
    public final int c;
    public final int d;

    public TypefaceRequest(FontFamily family, FontWeight weight, int style, int synthesis) {
        this.a = family;
        this.b = weight;
        this.c = style;
        this.d = synthesis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest request = (TypefaceRequest) other;
        // Family is compared null-safely; weight through its own equals.
        return java.util.Objects.equals(a, request.a) && b.equals(request.b) && c == request.c && d == request.d;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d);
    }
}
