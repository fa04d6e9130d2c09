package graphics;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

import androidx.compose.ui.geometry.Rect;

/** The platform canvas behind a draw scope's canvas, with the calls a text field draws through. */
public final class DrawCanvas {
    public final Canvas canvas;

    public DrawCanvas(androidx.compose.ui.graphics.Canvas canvas) {
        this.canvas = androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }

    public void drawPath(PathWrapper path, paint.PaintHandle paint) {
        this.canvas.drawPath(path.path, paint.paint);
    }

    public void save() {
        this.canvas.save();
    }

    public void restore() {
        this.canvas.restore();
    }

    /** Clip op 0 keeps what lies outside the rectangle, any other op what lies inside it. */
    public void clipRect(Rect bounds, int clipOp) {
        if (clipOp == 0 && Build.VERSION.SDK_INT >= 26) {
            this.canvas.clipOutRect(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
        } else if (clipOp == 0) {
            this.canvas.clipRect(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom(), Region.Op.DIFFERENCE);
        } else {
            this.canvas.clipRect(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
        }
    }
}
