package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

/**
 * The BoxWithConstraints scope that the project's SubcomposeLayout content builds: the measured
 * constraints read in dp through the density, plus the Box alignment.
 */
public final class c_2 {
    private final long constraints;
    private final Density density;

    public c_2(long constraints, Density density) {
        this.constraints = constraints;
        this.density = density;
    }

    /** Modifier.align(alignment) inside the Box. */
    public final Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** Modifier.matchParentSize() inside the Box. */
    public final Modifier d() {
        return BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
    }

    /** maxHeight in dp; unbounded gives infinity. */
    public final float b() {
        int max = K0.a_2.g(this.constraints);
        return max == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : max / this.density.getDensity();
    }

    /** maxWidth in dp; unbounded gives infinity. */
    public final float c() {
        int max = K0.a_2.h(this.constraints);
        return max == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : max / this.density.getDensity();
    }
}
