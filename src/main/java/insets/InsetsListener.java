/*
 * One object serves an InsetsRegistry in three roles: as insets listener and as animation
 * callback, it writes each insets value it sees into registry.current and returns it unconsumed.
 * When the view is attached, it asks for a new dispatch so current catches up.
 */
package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/** Keeps its registry's insets current: applied insets, animation frames, and a new request on attach. */
public final class InsetsListener extends WindowInsetsAnimationCompat.Callback
        implements OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    private final InsetsRegistry registry;

    public InsetsListener(InsetsRegistry registry) {
        // Continue-on-subtree dispatch lets child views still get the animation callbacks after
        // this one.
        super(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.registry = registry;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        this.registry.current = insets;
        return insets;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
        this.registry.current = insets;
        return insets;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Without this request, a view attached after the last dispatch keeps an old or null
        // current.
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
