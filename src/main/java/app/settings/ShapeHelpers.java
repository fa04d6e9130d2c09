package app.settings;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** RoundedCornerShape(size.dp) under the name the source list calls it by. */
final class ShapeHelpers {
    private ShapeHelpers() {
    }

    static RoundedCornerShape a(float size) {
        return A.e_2.a(size);
    }
}
