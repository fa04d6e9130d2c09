package scroll;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.functions.Function0;

/** A scrolling layout that brings a child's bounds into view with its scroller. */
public abstract class Layout {
    public final gestures.Scroller scroller;

    protected Layout(gestures.Scroller scroller) {
        this.scroller = scroller;
    }

    /**
     * The bounds to bring into view, in the child's coordinates: those the provider gives, or
     * else the child's whole box. Null while the child is not attached.
     */
    public static Rect localRect(Layout layout, LayoutCoordinates coordinates, Function0 boundsProvider) {
        if (!coordinates.isAttached()) {
            return null;
        }
        Rect bounds = (Rect) boundsProvider.invoke();
        return bounds != null ? bounds : coordinates.localBoundingBoxOf(coordinates, false);
    }
}
