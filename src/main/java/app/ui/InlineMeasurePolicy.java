package app.ui;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import java.util.List;

/**
 * The measure policy of a text's inline content: each child is measured with the constraints
 * given and placed at the origin of a box of the largest size they allow (LayoutPolicy.BOX).
 */
public final class InlineMeasurePolicy implements o0.E {
    public static final InlineMeasurePolicy INSTANCE = new InlineMeasurePolicy();

    private InlineMeasurePolicy() {
    }

    @Override
    public final int a(IntrinsicMeasureScope scope, List measurables, int dimension) {
        return LayoutPolicy.BOX.a(scope, measurables, dimension);
    }

    @Override
    public final int b(IntrinsicMeasureScope scope, List measurables, int dimension) {
        return LayoutPolicy.BOX.b(scope, measurables, dimension);
    }

    @Override
    public final MeasureResult c(MeasureScope scope, List measurables, long constraints) {
        return LayoutPolicy.BOX.c(scope, measurables, constraints);
    }

    @Override
    public final int d(IntrinsicMeasureScope scope, List measurables, int dimension) {
        return LayoutPolicy.BOX.d(scope, measurables, dimension);
    }

    @Override
    public final int e(IntrinsicMeasureScope scope, List measurables, int dimension) {
        return LayoutPolicy.BOX.e(scope, measurables, dimension);
    }
}
