package platform;

import android.view.View;

import androidx.compose.ui.input.pointer.AndroidPointerIcon;
import androidx.compose.ui.input.pointer.AndroidPointerIconType;
import androidx.compose.ui.input.pointer.PointerIcon;

/**
 * Sets a view's pointer icon, which the platform offers from API 24.
 */
public final class Api24Helper {
    public static final Api24Helper INSTANCE = new Api24Helper();

    private Api24Helper() {
    }

    public final void setPointerIcon(View view, PointerIcon icon) {
        android.view.PointerIcon iconToSet;
        if (icon instanceof AndroidPointerIconType) {
            iconToSet = android.view.PointerIcon.getSystemIcon(view.getContext(), ((AndroidPointerIconType) icon).getType());
        } else if (icon instanceof AndroidPointerIcon) {
            iconToSet = ((AndroidPointerIcon) icon).getPointerIcon();
        } else {
            iconToSet = android.view.PointerIcon.getSystemIcon(view.getContext(), android.view.PointerIcon.TYPE_DEFAULT);
        }
        if (!iconToSet.equals(view.getPointerIcon())) {
            view.setPointerIcon(iconToSet);
        }
    }
}
