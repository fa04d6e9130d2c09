package platform;

import android.view.View;

/**
 * The pointer icon service of a compose view: it sets the icon on {@link #view}.
 */
public abstract class PointerIconHost implements input.PointerIconService {
    public View view;
}
