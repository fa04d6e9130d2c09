package app.shared;

import androidx.compose.ui.graphics.Brush;
import java.util.List;

/** Brush.verticalGradient(colors) under the name the guide rows use (see T3.f_2.u). */
public final class Gradients {
    private Gradients() {
    }

    public static Brush fromColors(List colors) {
        return T3.f_2.u(colors);
    }
}
