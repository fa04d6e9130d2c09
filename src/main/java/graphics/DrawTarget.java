package graphics;

import androidx.compose.ui.graphics.Canvas;

/** The canvas a coordinator's layer draws on. */
public interface DrawTarget extends Canvas {
}
