/*
 * Callback type whose single method hands a Drawable to the implementer.
 */
package app.drawables;

import android.graphics.drawable.Drawable;

public interface DrawableListener {
    void onDrawable(Drawable drawable);
}
