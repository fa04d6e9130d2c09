package app.view;

import android.view.View;

/**
 * The insets listener registered on a view and how many users hold it; the last user to leave
 * removes it.
 */
public final class ViewAttachListener {
    public int attachCount;
    public View.OnAttachStateChangeListener listener;
}
