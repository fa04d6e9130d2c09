/*
 * Gives a view a rounded-rectangle outline with a fixed corner radius, spanning from its origin to
 * its current width and height.
 */
package app.epg2;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectOutlineProvider extends ViewOutlineProvider {
    public final float cornerRadius;

    public RoundRectOutlineProvider(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        E4.k_2.f("view", view);
        E4.k_2.f("outline", outline);
        // The size is read on each call rather than cached.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.cornerRadius);
    }
}
