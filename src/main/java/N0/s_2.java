package N0;

import androidx.compose.ui.window.PopupPositionProvider;

/** The layout of a popup: setPositionProvider sets where it goes, m() places it there again. */
public interface s_2 {
    void setPositionProvider(PopupPositionProvider positionProvider);

    void m();
}
