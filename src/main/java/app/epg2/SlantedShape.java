/*
 * Supplies a parallelogram outline: h builds a closed four-corner path and wraps it in
 * Outline.Generic.
 */
package app.epg2;

import android.graphics.Path;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class SlantedShape implements b0.N_2 {
    /**
     * Multiplied by a0.f_2.d of the size to get the horizontal shift; its sign decides which way
     * the shape leans.
     */
    public final float slant;

    public SlantedShape(float f) {
        this.slant = f;
    }

    // Parallelogram outline whose top and bottom edges are shifted against each other by slant * width.
    @Override
    public final androidx.compose.ui.graphics.Outline h(long j, LayoutDirection layoutDirection, Density density) {
        float offset = a0.f_2.d(j) * this.slant;
        androidx.compose.ui.graphics.AndroidPath pathBuilder = (androidx.compose.ui.graphics.AndroidPath) b0.H_2.h();
        // With d = 100 and slant 0.2, offset 20 gives corners (20,0), (100,0), (80,b), (0,b). With
        // slant -0.2 the corners are (0,0), (80,0), (100,b), (20,b), so either way the outline
        // stays between 0 and d.
        float max = Math.max(0.0f, offset);
        Path path = pathBuilder.getInternalPath();
        path.moveTo(max, 0.0f);
        pathBuilder.lineTo(a0.f_2.d(j) + Math.min(0.0f, offset), 0.0f);
        pathBuilder.lineTo(a0.f_2.d(j) - Math.max(0.0f, offset), a0.f_2.b(j));
        pathBuilder.lineTo(-Math.min(0.0f, offset), a0.f_2.b(j));
        path.close();
        return new androidx.compose.ui.graphics.Outline.Generic(pathBuilder);
    }
}
