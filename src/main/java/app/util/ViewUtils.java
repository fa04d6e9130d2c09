/*
 * Writes a selection index into a Compose int state, and wraps a view in a list-shaped handle
 * whose one working operation, remove, unregisters a pooling-container listener from that view.
 */
package app.util;

import android.view.View;
import androidx.compose.runtime.MutableIntState;
import androidx.customview.poolingcontainer.PoolingContainer;
import androidx.customview.poolingcontainer.PoolingContainerListener;
import java.util.AbstractList;
import java.util.List;

/** View and selection steps of the screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setSelection(int index, MutableIntState selection) {
        selection.setIntValue(index);
    }

    /** The pooling-container listeners of a view; removing one unregisters it from the view. */
    public static ListenerHolder listenerHolder(View view) {
        return new ListenerHolder(view);
    }

    public static final class ListenerHolder {
        public final List listeners;

        ListenerHolder(final View view) {
            this.listeners = new AbstractList() {
                @Override
                public Object get(int index) {
                    throw new IndexOutOfBoundsException("The view's listeners are not listed");
                }

                @Override
                public int size() {
                    // Size 0 makes isEmpty true and iteration yield nothing, so get is never
                    // reached through an iterator.
                    return 0;
                }

                @Override
                public boolean remove(Object listener) {
                    // The argument is cast to PoolingContainerListener, so any other type throws
                    // ClassCastException; true is reported in every other case.
                    PoolingContainer.removePoolingContainerListener(view, (PoolingContainerListener) listener);
                    return true;
                }
            };
        }
    }
}
