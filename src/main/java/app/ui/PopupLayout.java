package app.ui;

import androidx.compose.ui.window.PopupPositionProvider;

/** The layout of a popup: setPositionProvider sets where it goes, m() places it there again. */
public interface PopupLayout {
    void setPositionProvider(PopupPositionProvider positionProvider);

    void m();
}
