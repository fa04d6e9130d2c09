package gestures;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;

import geometry.Point;
import geometry.SizeUtils;
import requests.RequestQueue;

/**
 * Scrolls its viewport so that requested areas come into view. requests holds the pending
 * bring-into-view requests; while trackingFocused is set the focused child's bounds are kept in
 * view too. viewportSize is the packed size of the viewport, vertical its scroll axis, and
 * indicator.offset the distance still to scroll.
 */
public final class ViewportScroller {
    public final RequestQueue requests = new RequestQueue();
    public final Indicator indicator = new Indicator();
    public long viewportSize;
    public boolean vertical = true;
    public boolean trackingFocused;
    public Rect focused;

    /** The distance still to scroll. */
    public static final class Indicator {
        public float offset;
    }

    /** The bounds of the focused child in the viewport, or null when none is focused. */
    public Rect focusedBounds() {
        return this.focused;
    }

    /** The packed offset that moves bounds into a viewport of the given packed size along the axis (zero when they are in view). */
    public long relocationOffset(Rect bounds, long size) {
        if (this.vertical) {
            return OffsetKt.Offset(0.0f, distance(bounds.getTop(), bounds.getBottom(), SizeUtils.height(size)));
        }
        return OffsetKt.Offset(distance(bounds.getLeft(), bounds.getRight(), SizeUtils.width(size)), 0.0f);
    }

    /**
     * How far to scroll to bring the edges leading to trailing into a viewport of the given extent:
     * 0 when they are in it or cover all of it, else the smaller move that aligns one edge.
     */
    private static float distance(float leading, float trailing, float extent) {
        if ((leading >= 0.0f && trailing <= extent) || (leading < 0.0f && trailing > extent)) {
            return 0.0f;
        }
        float toTrailing = trailing - extent;
        return Math.abs(leading) < Math.abs(toTrailing) ? leading : toTrailing;
    }

    /**
     * The scroll along the axis that the newest pending request (or, with none, the tracked
     * focused child) still needs; 0 with an empty viewport or nothing to bring into view.
     */
    public static float computeDelta(ViewportScroller scroller) {
        if (SizeUtils.width(scroller.viewportSize) == 0.0f && SizeUtils.height(scroller.viewportSize) == 0.0f) {
            return 0.0f;
        }
        Rect bounds = null;
        for (int i = scroller.requests.items.size - 1; i >= 0 && bounds == null; i--) {
            bounds = (Rect) ((Request) scroller.requests.items.items[i]).boundsProvider.call();
        }
        if (bounds == null) {
            bounds = scroller.trackingFocused ? scroller.focusedBounds() : null;
            if (bounds == null) {
                return 0.0f;
            }
        }
        long offset = scroller.relocationOffset(bounds, scroller.viewportSize);
        return scroller.vertical ? Point.yOf(offset) : Point.xOf(offset);
    }
}
