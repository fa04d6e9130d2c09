package app.settings;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.spacedBy(space.dp) under the name the source list calls it by. */
final class Arrangements {
    private Arrangements() {
    }

    static Arrangement.HorizontalOrVertical g(float space) {
        return v.i_2.g(space);
    }
}
